/*
 * Builds and sends the client's outgoing protocol messages, and runs a blocking bootstrap loop
 * that fetches a greeting text and a server list over a plain socket. Each send method creates a
 * Session2 with a one-byte command, writes its payload fields in a fixed order and hands the
 * session to the shared ServerConnection4; most of them close it in a finally block. Three private
 * helpers put a sub-id byte under one of three fixed commands, so many messages have two levels.
 * Every packet id and small constant comes from the static codes table. The static initializer
 * fills that table before any method runs, and clears() discards it.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// ============================================================================
//  CLASS: PacketSender
//  Builds the client's outgoing packets and hands them to ServerConnection4.
//  runConnectionLoop() runs the login bootstrap that reads the server list.
// ============================================================================
public final class PacketSender {
   /**
    * Captured once, when the singleton is built. Every send method hands its finished session to
    * this connection, so a different ServerConnection4 instance is picked up only after clears()
    * drops the singleton.
    */
   private ServerConnection4 connection = ServerConnection4.getInstance();
   /**
    * Created lazily by getInstance() and set back to null by clears().
    */
   private static PacketSender instance;
   /**
    * Last coordinates passed to sendPosition, stored before that send is attempted.
    */
   private int posX;
   private int posY;
   /**
    * Keeps runConnectionLoop() cycling while true. Inside the loop it is reassigned only after the
    * whole server list has been parsed without error.
    */
   public static boolean loggedIn;
   /**
    * Set from the first reply line on each pass of runConnectionLoop(). While it is false, every
    * pass sends the handshake line again before reading.
    */
   public static boolean loginAccepted;
   /**
    * Filled with trimmed names from the bootstrap reply. Entries are appended on every accepted
    * pass and never removed here; clears() sets the list to null.
    */
   public static ServerList nameList;
   /**
    * Becomes true once the handshake line has been written, which stops runConnectionLoop() from
    * showing the loading screen again.
    */
   public static boolean handshakeSent;
   // packet ids and other constants used by this class
   private static int[] codes;

   static {
      // Runs at class load, before any instance exists, so the codes table is ready for every
      // packet method. Because clears() nulls the table, initStatics() must run again after it
      // before anything is sent.
      Static.regClass(81);
      initStatics();
   }

   /**
    * Returns the one shared sender and creates it on the first call. After clears(), the next call
    * builds a fresh one, which fetches the current ServerConnection4.
    */
   public static PacketSender getInstance() {
      if(isNull(instance)) {
         instance = new PacketSender();
      }

      return instance;
   }

   /**
    * Starts a two-level packet. The outer command is codes[0], and packetId becomes the first
    * payload byte, so callers write only their own fields after it. A write failure is printed,
    * and the session is still returned so the caller carries on.
    */
   private static Session2 beginPacket(byte packetId) {
      Session2 session = new Session2((byte)codes[0]);
      (new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))).append(packetId).toString();

      // The sub-id must be the first byte written, because every caller appends its fields right
      // after this header.
      try {
         session.getOutputStream().writeByte(packetId);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return session;
   }

   /**
    * Same as beginPacket, but under the outer command codes[1]. sendPacketWithByte and
    * sendLoginPacket build this same header by hand: new Session2((byte)codes[1]) followed by
    * writeByte of a sub-id.
    */
   private static Session2 beginPacketAlt(byte packetId) {
      Session2 session = new Session2((byte)codes[1]);
      (new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))).append(packetId).toString();

      try {
         session.getOutputStream().writeByte(packetId);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return session;
   }

   /**
    * Same two-level header, under the outer command codes[2]. Several sub-ids are used under both
    * this helper and beginPacketAlt (codes[32], codes[35], codes[36], codes[73], codes[75],
    * codes[76], codes[79], codes[82], codes[96], codes[104], codes[105], codes[106]). Those
    * messages differ only in their outer command.
    */
   private static Session2 beginPacketAlt2(byte packetId) {
      Session2 session = new Session2((byte)codes[2]);
      (new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))).append(packetId).toString();

      try {
         session.getOutputStream().writeByte(packetId);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return session;
   }

   /**
    * Sends the device and display description that sendCredentials sends ahead of the account
    * fields. The write order is the wire layout: scale byte, mode byte, busy flag, width and
    * height ints, the upper-case and touch flags, a system property string, a codes[4] byte and
    * int, the language byte, another codes[4] int and a fixed string. Inserting or reordering a
    * write shifts every field after it. On failure the error is printed and close() is skipped.
    */
   public final void sendLoginInfo() {
      try {
         Session2 session = beginPacket((byte)codes[3]);
         session.getOutputStream().writeByte(MidletApp.scale);
         session.getOutputStream().writeByte(DeviceInfo.mode);
         session.getOutputStream().writeBoolean(GameScreen.busy);
         session.getOutputStream().writeInt(GameScreen.screenWidth);
         session.getOutputStream().writeInt(GameScreen.screenHeight);
         session.getOutputStream().writeBoolean(TextEditor.upperCase);
         session.getOutputStream().writeBoolean(GameScreen.touchEnabled);
         session.getOutputStream().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
         session.getOutputStream().writeByte(codes[4]);
         session.getOutputStream().writeInt(codes[4]);
         session.getOutputStream().writeByte(Resources.languageId);
         session.getOutputStream().writeInt(codes[4]);
         session.getOutputStream().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
         // Closing only after send keeps the session open while ServerConnection4 handles it.
         this.connection.send(session);
         session.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends the login info packet first, through the singleton, and then a second packet under
    * sub-id codes[5]. That packet carries the email, password, username, two empty strings, a
    * string read from the record store and the app state byte. On every call the two packets go
    * out in that order. If the first one fails, the error is only printed and the credentials are
    * still sent.
    */
   public final void sendCredentials(String email, String password, String username) {
      getInstance().sendLoginInfo();

      try {
         Session2 session = beginPacket((byte)codes[5]);
         session.getOutputStream().writeUTF(email);
         session.getOutputStream().writeUTF(password);
         session.getOutputStream().writeUTF(username);
         // The two empty strings hold their places in the layout; dropping them would shift the
         // record string and the state byte forward.
         session.getOutputStream().writeUTF("");
         session.getOutputStream().writeUTF("");
         session.getOutputStream().writeUTF(RecordSync.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
         session.getOutputStream().writeByte(MidletApp.state);
         this.connection.send(session);
         session.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Writes three strings under the direct command codes[6], with no sub-id byte.
    * sendTextWithShort uses the same command with a string and then a short, so one id carries two
    * layouts. Every Exception is caught, and close() is skipped when something throws.
    */
   public final void sendTwoStringsB(String field1, String field2, String field3) {
      try {
         Session2 session = new Session2((byte)codes[6]);
         session.getOutputStream().writeUTF(field1);
         session.getOutputStream().writeUTF(field2);
         session.getOutputStream().writeUTF(field3);
         this.connection.send(session);
         session.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A single string under beginPacket's command with sub-id codes[7]. sendPacketSendOnlyM uses
    * the same sub-id under beginPacketAlt, which has a different outer command.
    */
   public final void sendText(String text) {
      try {
         Session2 session = beginPacket((byte)codes[7]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
         session.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Header-only packet under command codes[8]. There is no try block, so any runtime exception
    * from construction, send or close reaches the caller.
    */
   public final void sendPing() {
      Session2 session = new Session2((byte)codes[8]);
      this.connection.send(session);
      session.close();
   }

   /**
    * Two bytes under command codes[9]. Any exception is swallowed without logging, and close() is
    * skipped when a write or the send fails.
    */
   public final void sendBytePair(int first, int second) {
      Session2 session = new Session2((byte)codes[9]);

      try {
         session.getOutputStream().writeByte(first);
         session.getOutputStream().writeByte(second);
         this.connection.send(session);
         session.close();
      } catch (Exception e) {
         // failures are ignored
      }
   }

   /**
    * The coordinates go out as two shorts under the direct command codes[10], which is "
    * ".length(), so 1. posX and posY are updated after the writes and before send, so they hold
    * the new values even if send then throws.
    */
   public final void sendPosition(int x, int y) {
      try {
         Session2 session = new Session2((byte)codes[10]);
         session.getOutputStream().writeShort(x);
         session.getOutputStream().writeShort(y);
         this.posX = x;
         this.posY = y;
         this.connection.send(session);
         session.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds by hand the same header that beginPacketAlt(codes[11]) would build, then writes one
    * string. If a write throws, the catch still sends whatever was written and returns. The
    * session is not closed on either path.
    */
   public final void sendPacketWithByte(String text) {
      Session2 session = new Session2((byte)codes[1]);

      try {
         session.getOutputStream().writeByte(codes[11]);
         session.getOutputStream().writeUTF(text);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.send(session);
         return;
      }

      this.connection.send(session);
   }

   /**
    * Hand-built header in the beginPacketAlt style with sub-id codes[3], followed by the username
    * and two bytes. As in sendPacketWithByte, a write failure is printed and the partly written
    * session is sent anyway. The session is not closed.
    */
   public final void sendLoginPacket(String username, int first, int second) {
      Session2 session = new Session2((byte)codes[1]);

      try {
         session.getOutputStream().writeByte(codes[3]);
         session.getOutputStream().writeUTF(username);
         session.getOutputStream().writeByte(first);
         session.getOutputStream().writeByte(second);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.send(session);
         return;
      }

      this.connection.send(session);
   }

   /**
    * Sub-id codes[12] under beginPacketAlt with one short. The method at 272 uses codes[12] under
    * beginPacketAlt2 and sends a short and a byte.
    */
   public final void sendPacketNoData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[12]);
         session.getOutputStream().writeShort(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // The finally block closes the session after both success and failure. It calls close()
         // on whatever the variable holds, so it depends on the session having been created.
         session.close();
      }
   }

   /**
    * Two bytes under the direct command codes[13]. The shape matches sendBytePair, but errors are
    * logged and close() always runs.
    */
   public final void sendPacketIntData(int value, int type) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[13]);
         session.getOutputStream().writeByte(value);
         session.getOutputStream().writeByte(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A four-byte int followed by one byte, under command codes[14].
    */
   public final void sendPacketIntIntData(int value1, int value2) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[14]);
         session.getOutputStream().writeInt(value1);
         session.getOutputStream().writeByte(value2);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[15], then a byte and a short. useItemSlot sends sub-id
    * codes[15] under beginPacketAlt instead, with a single byte.
    */
   public final void sendPacketSendOnly(int type, int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[15]);
         session.getOutputStream().writeByte(type);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[12]: a short, then a byte.
    */
   public final void sendPacketTwoDataValuesWithSecondValueAndByteIndexAndUTFValue(int value1, int value2) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[12]);
         session.getOutputStream().writeShort(value1);
         session.getOutputStream().writeByte(value2);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A single byte under the direct command codes[16].
    */
   public final void sendPacketSendOnlyG(int type) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[16]);
         session.getOutputStream().writeByte(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A single byte under the direct command codes[17].
    */
   public final void sendPacketSendOnlyC(int type) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[17]);
         session.getOutputStream().writeByte(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A single byte under the direct command codes[18].
    */
   public final void sendPacketSendOnlyD(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[18]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * objectId goes out through writeByte under command codes[19], as a one-byte field.
    */
   public final void sendPacketUseObject(int objectId) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[19]);
         session.getOutputStream().writeByte(objectId);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Sends the slot index as one byte under command codes[20], then checks the local inventory. If
    * that slot is filled and its owner's type equals codes[21], the config is reset and
    * Connection.connectTo is called. The inventory lookup is outside the try, so an index past the
    * end of the inventory array throws to the caller after the packet has already gone out.
    */
   public final void sendUseItemPacket(int itemOption) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[20]);
         session.getOutputStream().writeByte(itemOption);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }

      if(isNotNull(World.current().inventory[itemOption]) && intEquals(World.current().inventory[itemOption].owner.type, codes[21])) {
         Config.getInstance().reset();
         Connection.connectTo("");
      }
   }

   /**
    * Refuses locally when the options are neither enabled nor unlocked: it shows a message and
    * sends nothing. isZero(...?1:0) and !isNonZero(...?1:0) both read as "false". Otherwise it
    * hides the dialog and sends the type byte plus an int under command codes[22].
    */
   public final void sendItemInteractionPacket(int type, int itemId) {
      if(isZero(Settings.isEnabled(Settings.options)?1:0) && !isNonZero(Settings.isUnlocked(Settings.options)?1:0)) {
         GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
      } else {
         GameScreen.dialog.hide();
         Session2 session = null;

         try {
            try {
               session = new Session2((byte)codes[22]);
               session.getOutputStream().writeByte(type);
               // itemId is sent only when it is above codes[10], which is 1; zero, one and
               // negatives are replaced by 1. Example: itemId 7 writes 7, and itemId 0 writes 1.
               if(intGreater(itemId, codes[10])) {
                  session.getOutputStream().writeInt(itemId);
               } else {
                  session.getOutputStream().writeInt(codes[10]);
               }

               this.connection.send(session);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } finally {
            session.close();
         }
      }
   }

   /**
    * Hides the dialog, then sends two bytes under command codes[23], adding value3 as a short only
    * when it is above 1. The payload is therefore two or four bytes long: (3, 0, 1) sends two
    * bytes and (3, 0, 20) sends four.
    */
   public final void sendPunch(int itemIndex, int value2, int value3) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[23]);
         session.getOutputStream().writeByte(itemIndex);
         session.getOutputStream().writeByte(value2);
         if(intGreater(value3, codes[10])) {
            session.getOutputStream().writeShort(value3);
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One short under the direct command codes[24].
    */
   public final void sendRequestH(int type) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[24]);
         session.getOutputStream().writeShort(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[25] and no further fields.
    */
   public final void sendRequestE() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[25]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header-only packet under the direct command codes[26].
    */
   public final void sendPacketSendOnlyE() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[26]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Two bytes under the direct command codes[27].
    */
   public final void sendPacketIntGData(int value1, int value2) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[27]);
         session.getOutputStream().writeByte(value1);
         session.getOutputStream().writeByte(value2);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One short under the direct command codes[28].
    */
   public final void sendPacketIntHData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[28]);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Four bytes in argument order under command codes[29]. b1 is already a byte; the int arguments
    * go through writeByte like every other one-byte field.
    */
   public final void sendPacketWithFourBytes(byte b1, int b2, int b3, int b4) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[29]);
         session.getOutputStream().writeByte(b1);
         session.getOutputStream().writeByte(b2);
         session.getOutputStream().writeByte(b3);
         session.getOutputStream().writeByte(b4);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One short under the direct command codes[30].
    */
   public final void sendPacketShortSendOnly(short type) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[30]);
         session.getOutputStream().writeShort(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A short and then a string under command codes[31]. sendNData reuses codes[31] and appends a
    * flag byte, so the same id carries payloads of two lengths.
    */
   public final void sendPacketShortIntB(short type, String data) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[31]);
         session.getOutputStream().writeShort(type);
         session.getOutputStream().writeUTF(data);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[32] and one byte. sendOData sends codes[32] under
    * beginPacketAlt with an int.
    */
   public final void sendPacketIntIntC(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[32]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[33].
    */
   public final void sendPacketSendOnlyF() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[33]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[34].
    */
   public final void sendPacketSendOnlyG2() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[34]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[35] plus an int. sendPacketLAltData sends the same sub-id
    * under beginPacketAlt.
    */
   public final void sendPacketIntJData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[35]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[36] plus an int. sendPacketTwoInts uses codes[36] under
    * beginPacketAlt and sends two ints.
    */
   public final void sendPacketIntKData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[36]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Hides the dialog and sends the state byte of each non-null array element under command
    * codes[37], with no count. Null slots are skipped, so later items move up: [a, null, b] writes
    * a.state, then b.state.
    */
   public final void sendPacketSendOnlyH(FeedItem[] itemArray) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[37]);

         // Like the other list loops in this class, the scan starts at index codes[4] and runs to
         // the end of the array.
         for(int index = codes[4]; intLess(index, itemArray.length); ++index) {
            if(isNotNull(itemArray[index])) {
               session.getOutputStream().writeByte(itemArray[index].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Layout under command codes[38]: the flag, the main item's state, then the state of each
    * non-null array entry. A null feedItem throws inside the try, so the catch prints it and
    * nothing is sent.
    */
   public final void sendPacketIntISFData(FeedItem feedItem, FeedItem[] arr, boolean b) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[38]);
         session.getOutputStream().writeBoolean(b);
         session.getOutputStream().writeByte(feedItem.state);

         for(int i = codes[4]; intLess(i, arr.length); ++i) {
            if(isNotNull(arr[i])) {
               session.getOutputStream().writeByte(arr[i].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Same pattern as sendPacketSendOnlyH, under command codes[39]: states of the non-null entries
    * only, with no count prefix.
    */
   public final void sendPacketSendBDataWithOnlyValues(FeedItem[] arr) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[39]);

         for(int i = codes[4]; intLess(i, arr.length); ++i) {
            if(isNotNull(arr[i])) {
               session.getOutputStream().writeByte(arr[i].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Hides the dialog, then sends one item state byte under command codes[40].
    */
   public final void sendPacketISDataValuesWithOnlyValues(FeedItem feedItem) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[40]);
         session.getOutputStream().writeByte(feedItem.state);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[41].
    */
   public final void sendPacketSendAlternateSendOnly(int itemId) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[41]);
         session.getOutputStream().writeInt(itemId);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[42].
    */
   public final void sendPacketIntMData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[42]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[43].
    */
   public final void sendPacketIntNData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[43]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One byte under the direct command codes[44].
    */
   public final void sendPacketIntOData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[44]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[45].
    */
   public final void sendPacketSendPData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[45]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[46].
    */
   public final void sendPacketRequestH() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[46]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[47].
    */
   public final void sendPacketRequestI() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[47]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[48].
    */
   public final void sendPacketRequestJ() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[48]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Sends an int, a count byte, then the states of the non-null entries, under command codes[49].
    * The list is walked twice, first to count and then to write, so the count always matches the
    * bytes that follow. Example: [a, null, b] writes itemIndex, 2, a.state, b.state.
    */
   public final void sendPacketSendIntAndBList(int itemIndex, FeedItem[] itemList) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[49]);
         session.getOutputStream().writeInt(itemIndex);
         int existingItemCount = codes[4];

         for(int index = codes[4]; intLess(index, itemList.length); ++index) {
            if(isNotNull(itemList[index])) {
               ++existingItemCount;
            }
         }

         session.getOutputStream().writeByte(existingItemCount);

         for(int j = codes[4]; intLess(j, itemList.length); ++j) {
            if(isNotNull(itemList[j])) {
               session.getOutputStream().writeByte(itemList[j].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Chooses the packet by which lists are non-empty. When mode is zero it does nothing at all.
    */
   public final void sendPacketSendEntityListsUpdate(ServerList attackers, ServerList refreshers, int mode) {
      Session2 session = null;

      if(isNonZero(mode)) {
         try {
            if(isPositive(attackers.size()) && isPositive(refreshers.size())) {
               // With both lists filled, mode codes[10] (1) picks command codes[50] and mode
               // codes[51] (2) picks codes[52]. Any other mode leaves the session null, so the
               // first write throws and the silent catch drops the packet.
               if(intEquals(mode, codes[10])) {
                  session = new Session2((byte)codes[50]);
               } else if(intEquals(mode, codes[51])) {
                  session = new Session2((byte)codes[52]);
               }

               // Only the attacker part has a count byte. Refresher ids follow with no count, one
               // int each. A null refresher is sent as codes[53] (-1), so every position is kept.
               session.getOutputStream().writeByte(attackers.size());

               for(int i = codes[4]; intLess(i, attackers.size()); ++i) {
                  Actor act = (Actor)attackers.elementAt(i);
                  session.getOutputStream().writeByte(act.slot);
               }

               for(int i = codes[4]; intLess(i, refreshers.size()); ++i) {
                  World worldObj = (World)refreshers.elementAt(i);
                  if(isNotNull(worldObj)) {
                     session.getOutputStream().writeInt(worldObj.id);
                  } else {
                     session.getOutputStream().writeInt(codes[53]);
                  }
               }
            } else if(isPositive(attackers.size())) {
               // Attackers only: command codes[54], then the slots with no count, whatever the
               // mode was.
               session = new Session2((byte)codes[54]);

               for(int index = codes[4]; intLess(index, attackers.size()); ++index) {
                  Actor actor = (Actor)attackers.elementAt(index);
                  session.getOutputStream().writeByte(actor.slot);
               }
            } else if(isPositive(refreshers.size())) {
               // Refreshers only: command codes[55], then the ids with no count. Here a null entry
               // throws, and the silent catch drops the whole packet.
               session = new Session2((byte)codes[55]);

               for(int index = codes[4]; intLess(index, refreshers.size()); ++index) {
                  World world = (World)refreshers.elementAt(index);
                  session.getOutputStream().writeInt(world.id);
               }
            }

            // The session is still null when both lists are empty or the mode matched nothing;
            // nothing is sent then. The session is not closed in any branch.
            if(isNotNull(session)) {
               this.connection.send(session);
            }
         } catch (Exception e) {
            // failures are ignored
         }
      }
   }

   /**
    * Walks Config.queue calling elementAt on each entry and ignores the results. Then it sends one
    * short under command codes[56].
    */
   public final void sendPacketShortQ(int value) {
      Session2 session = null;

      for(int i = codes[4]; intLess(i, Config.queue.size()); ++i) {
         Config.queue.elementAt(i);
      }

      try {
         session = new Session2((byte)codes[56]);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One byte under the direct command codes[57].
    */
   public final void sendPacketByteR(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[57]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[58].
    */
   public final void sendPacketSendOnlyK() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[58]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[59].
    */
   public final void sendPacketSendOnlyL() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[59]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * value1 and value2 as two bytes, under the direct command codes[60].
    */
   public final void sendPacketDataWithTwoByteValuesWithThirdValueAndByteIndexAndUTFValue(int value1, int value2, int value3) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[60]);
         session.getOutputStream().writeByte(value1);
         session.getOutputStream().writeByte(value2);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[61].
    */
   public final void sendPacketCUTFData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[61]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[62] and one string.
    */
   public final void sendPacketDUTFData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[62]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[7]. sendText uses the same sub-id under
    * beginPacket.
    */
   public final void sendPacketSendOnlyM() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[7]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[63].
    */
   public final void sendPacketSendOnlyN() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[63]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[64].
    */
   public final void sendPacketSendOnlyO() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[64]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[65].
    */
   public final void sendPacketSendOnlyP() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[65]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[66].
    */
   public final void sendPacketSendOnlyQ() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[66]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[67].
    */
   public final void sendPacketIntSData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[67]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[68].
    */
   public final void sendPacketCUTFAlternativeData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[68]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[69].
    */
   public final void sendPacketTData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[69]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[70].
    */
   public final void sendPacketIntIntUData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[70]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[71].
    */
   public final void sendPacketIntIntVData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[71]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[72].
    */
   public final void sendPacketIntIntWData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[72]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[73] plus an int. sendUData sends codes[73] under
    * beginPacketAlt with no payload.
    */
   public final void sendPacketIntIntXData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[73]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[74].
    */
   public final void sendPacketLFData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[74]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[15] and the slot as one byte. The method at 257 uses
    * codes[15] under beginPacketAlt2.
    */
   public final void useItemSlot(int slot) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[15]);
         session.getOutputStream().writeByte(slot);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[75] and one byte. sendPacketOData uses codes[75] under
    * beginPacketAlt with a string.
    */
   public final void sendRunning(int running) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[75]);
         session.getOutputStream().writeByte(running);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[76], with value written through writeByte. sendSData shares
    * codes[76] under beginPacketAlt.
    */
   public final void sendShortSendOnly(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[76]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[77] and one byte.
    */
   public final void sendAltByteData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[77]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Reads World.current().status at send time and sends it as one byte under command codes[78].
    * If the current world is null, the catch is reached and nothing is sent.
    */
   public final void sendPacketREData() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[78]);
         session.getOutputStream().writeByte(World.current().status);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[79]. sendBData uses codes[79] under
    * beginPacketAlt with three bytes.
    */
   public final void sendPacketSendOnlyS() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[79]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[80] and one boolean.
    */
   public final void sendPacketBoolean(boolean booleanValue) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[80]);
         session.getOutputStream().writeBoolean(booleanValue);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only, direct command codes[81].
    */
   public final void sendPacketSendOnlyT() {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[81]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[82]. sendPacketByteInt shares this sub-id
    * under beginPacketAlt.
    */
   public final void sendPacketSendOnlyU() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[82]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One byte under the direct command codes[83].
    */
   public final void sendByteShort(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[83]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * A count byte, then one int id per element, under command codes[84]. Unlike the entity update,
    * every element is dereferenced here, so a null entry aborts the send in the catch.
    */
   public final void sendItemIdsList(ServerList arrayList) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[84]);
         session.getOutputStream().writeByte(arrayList.size());

         for(int i = codes[4]; intLess(i, arrayList.size()); ++i) {
            World worldObj = (World)arrayList.elementAt(i);
            session.getOutputStream().writeInt(worldObj.id);
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt2 with sub-id codes[85].
    */
   public final void sendPacketRequestV() {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[85]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[86] and one string.
    */
   public final void sendPacketGlobalData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[86]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[87].
    */
   public final void sendGlobalData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[87]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[21], the same constant sendUseItemPacket compares
    * against an owner type.
    */
   public final void sendPacketIData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[21]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * The string followed by a fixed codes[4] byte, under command codes[88].
    */
   public final void sendPacketUTFWithZero(String text, int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[88]);
         session.getOutputStream().writeUTF(text);
         session.getOutputStream().writeByte(codes[4]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[89].
    */
   public final void sendPacketJUTFData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[89]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under command codes[90]. sendJoinedText uses the same command and adds a flag
    * byte.
    */
   public final void sendDData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[90]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Two strings in argument order under command codes[91].
    */
   public final void sendTwoData(String first, String second) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[91]);
         session.getOutputStream().writeUTF(first);
         session.getOutputStream().writeUTF(second);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One string under the direct command codes[92].
    */
   public final void sendUTFData(String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[92]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[93], then two strings in argument order.
    */
   public final void sendTwoStringsWithByteIndex(String first, String second) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[93]);
         session.getOutputStream().writeUTF(first);
         session.getOutputStream().writeUTF(second);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[94]: the string, the array length as an int, the raw bytes,
    * then one trailing byte. The length prefix marks where byteData ends and byteValue begins. A
    * null byteData fails before send.
    */
   public final void sendPacketDDataWithByteValuesWithOnlyValues(String text, byte[] byteData, byte byteValue) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[94]);
         session.getOutputStream().writeUTF(text);
         session.getOutputStream().writeInt(byteData.length);
         session.getOutputStream().write(byteData);
         session.getOutputStream().write(byteValue);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[95] and one string.
    */
   public final void sendPacketWData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[95]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[96] and one byte. sendTData sends a string with codes[96]
    * under beginPacketAlt.
    */
   public final void sendAlternateDData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[96]);
         session.getOutputStream().writeByte(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[97]. The int is written before the string, the reverse of
    * the parameter order.
    */
   public final void sendPacketXData(String data, int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[97]);
         session.getOutputStream().writeInt(type);
         session.getOutputStream().writeUTF(data);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[98] and one int.
    */
   public final void sendPacketSendIntEData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[98]);
         session.getOutputStream().writeInt(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[99].
    */
   public final void sendFData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[99]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[100].
    */
   public final void sendGData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[100]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[101].
    */
   public final void sendHData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[101]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[102].
    */
   public final void sendIData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[102]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[103] and one int.
    */
   public final void sendPacketJData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[103]);
         session.getOutputStream().writeInt(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[104] and one int. sendSelectedIndexText uses codes[104]
    * under beginPacketAlt.
    */
   public final void sendPacketKData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[104]);
         session.getOutputStream().writeInt(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[105] and one int. sendPacketE sends codes[105] under
    * beginPacketAlt with no payload.
    */
   public final void sendPacketLData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[105]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt2 with sub-id codes[106] and one int. sendSelectedIndexAlt uses codes[106]
    * under beginPacketAlt.
    */
   public final void sendPacketMData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt2((byte)codes[106]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[107] and one string.
    */
   public final void sendPacketNData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[107]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[108]: the string, then one byte.
    */
   public final void sendByteUTF(String text, int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[108]);
         session.getOutputStream().writeUTF(text);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[75] and one string. sendRunning uses codes[75] under
    * beginPacketAlt2.
    */
   public final void sendPacketOData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[75]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[109].
    */
   public final void sendRequestA() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[109]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[110] and one int.
    */
   public final void sendPacketKAltData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[110]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[111] and one int.
    */
   public final void sendKData(int type) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[111]);
         session.getOutputStream().writeInt(type);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[112].
    */
   public final void sendByteCodeC() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[112]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[79], then three bytes in argument order.
    */
   public final void sendBData(int value1, int value2, int value3) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[79]);
         session.getOutputStream().writeByte(value1);
         session.getOutputStream().writeByte(value2);
         session.getOutputStream().writeByte(value3);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[76] and one string.
    */
   public final void sendSData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[76]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[96] and one string.
    */
   public final void sendTData(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[96]);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[113].
    */
   public final void sendRequestB() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[113]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[114].
    */
   public final void sendPacketC() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[114]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[105].
    */
   public final void sendPacketE() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[105]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[82]: the type as a byte, then the amount as a four-byte int.
    */
   public final void sendPacketByteInt(int type, int amount) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[82]);
         session.getOutputStream().writeByte(type);
         session.getOutputStream().writeInt(amount);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[35] and one int.
    */
   public final void sendPacketLAltData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[35]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[115] and one int.
    */
   public final void sendMData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[115]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[36], then two ints in argument order.
    */
   public final void sendPacketTwoInts(int value1, int value2) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[36]);
         session.getOutputStream().writeInt(value1);
         session.getOutputStream().writeInt(value2);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[32] and one int.
    */
   public final void sendOData(int value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[32]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[116].
    */
   public final void sendSTwoData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[116]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Header only: beginPacketAlt with sub-id codes[73].
    */
   public final void sendUData() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[73]);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Direct command codes[117]: the item's state byte, then an int. A null item leads to the
    * catch, and nothing is sent.
    */
   public final void sendPData(FeedItem item, int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[117]);
         session.getOutputStream().writeByte(item.state);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[118].
    */
   public final void sendQData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[118]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One int under the direct command codes[119].
    */
   public final void sendRData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[119]);
         session.getOutputStream().writeInt(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Sends Config.currentIndex, as read at call time, as one byte under beginPacketAlt with sub-id
    * codes[120].
    */
   public final void sendSelectedIndex() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[120]);
         session.getOutputStream().writeByte(Config.currentIndex);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[104]: the current index byte, then the text.
    */
   public final void sendSelectedIndexText(String text) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[104]);
         session.getOutputStream().writeByte(Config.currentIndex);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[106] and the current index as one byte.
    */
   public final void sendSelectedIndexAlt() {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[106]);
         session.getOutputStream().writeByte(Config.currentIndex);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Direct command codes[121], built by two filtering passes over the same array on owner.kind.
    * No count byte is written, so the packet length alone shows how many states follow.
    */
   public final void sendGroupedItems(FeedItem[] items) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[121]);

         // only the first item of the first group is written
         for(int i = codes[4]; intLess(i, items.length); ++i) {
            // !intNotEquals is an equality test, so this matches owner.kind equal to codes[122] or
            // codes[20]. Items must have a non-null owner, or the catch drops the packet.
            if(isNotNull(items[i]) && (!intNotEquals(items[i].owner.kind, codes[122]) || intEquals(items[i].owner.kind, codes[20]))) {
               session.getOutputStream().writeByte(items[i].state);
               break;
            }
         }

         for(int i = codes[4]; intLess(i, items.length); ++i) {
            // The second pass writes every non-null item whose kind equals codes[123] or
            // codes[124]. It has no break, so all matches are written in array order.
            if(isNotNull(items[i]) && (!intNotEquals(items[i].owner.kind, codes[123]) || intEquals(items[i].owner.kind, codes[124]))) {
               session.getOutputStream().writeByte(items[i].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Prints a fixed string, then the member count before and after the send, as console tracing.
    * It sends the main item's state, then the states of the items whose owner kind is codes[123],
    * codes[124] or codes[126], under command codes[125].
    */
   public final void sendPacketUData(FeedItem item, FeedItem[] items) {
      System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
      GameScreen.dialog.hide();
      Session2 session = null;
      System.out.println(String.valueOf(Config.members.size()));

      try {
         session = new Session2((byte)codes[125]);
         session.getOutputStream().writeByte(item.state);

         for(int i = codes[4]; intLess(i, items.length); ++i) {
            // Each !intNotEquals(...) is an equality test, so the condition is a match on any of
            // three kinds.
            if(isNotNull(items[i]) && (!intNotEquals(items[i].owner.kind, codes[123]) || !intNotEquals(items[i].owner.kind, codes[124]) || intEquals(items[i].owner.kind, codes[126]))) {
               session.getOutputStream().writeByte(items[i].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }

      System.out.println(String.valueOf(Config.members.size()));
   }

   /**
    * Builds a packet holding the main item's state plus every item of kind codes[128], counting
    * the matches. If fewer than codes[39] matched, a message is shown and nothing is sent. The
    * session is closed either way.
    */
   public final void sendPacketVData(FeedItem item, FeedItem[] items) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[127]);
         session.getOutputStream().writeByte(item.state);
         int count = codes[4];

         for(int i = codes[4]; intLess(i, items.length); ++i) {
            if(isNotNull(items[i]) && intEquals(items[i].owner.kind, codes[128])) {
               session.getOutputStream().writeByte(items[i].state);
               ++count;
            }
         }

         // The threshold counts only matched array items; the main item written first is not
         // included.
         if(intLess(count, codes[39])) {
            GameScreen.showMessage(Resources.tooFewItemsMessage);
         } else {
            this.connection.send(session);
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * One short under the direct command codes[129].
    */
   public final void sendSShortData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[129]);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Joins first, a fixed separator and second into one string, then sends it with the flag byte
    * under command codes[90]. Any failure is swallowed silently, and close still runs in finally.
    */
   public final void sendJoinedText(String first, String second, byte flag) {
      Session2 session = null;
      String joined = String.valueOf((new StringBuilder()).append(first).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(second));

      try {
         session = new Session2((byte)codes[90]);
         session.getOutputStream().writeUTF(joined);
         session.getOutputStream().writeByte(flag);
         this.connection.send(session);
      } catch (Exception e) {
         // failures are ignored
      } finally {
         session.close();
      }
   }

   /**
    * Direct command codes[6]: the text first, then the short, the reverse of the parameter order.
    */
   public final void sendTextWithShort(short value, String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[6]);
         session.getOutputStream().writeUTF(text);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * The short goes to writeByte under command codes[130], as a one-byte field.
    */
   public final void sendPacket(short state) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[130]);
         session.getOutputStream().writeByte(state);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Direct command codes[131]: the type byte, then the text.
    */
   public final void sendPacketText(byte type, String text) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[131]);
         session.getOutputStream().writeByte(type);
         session.getOutputStream().writeUTF(text);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[132]: the type byte, then alt written through writeByte as a
    * one-byte field. sendByteX uses the same header with codes[50] as the first field.
    */
   public final void sendPacketBytePairWithAlt(byte type, short alt) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[132]);
         session.getOutputStream().writeByte(type);
         session.getOutputStream().writeByte(alt);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Same command and leading fields as sendPacketShortIntB (codes[31], a short, then a string),
    * plus a trailing flag byte.
    */
   public final void sendNData(short value, String text, byte flag) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[31]);
         session.getOutputStream().writeShort(value);
         session.getOutputStream().writeUTF(text);
         session.getOutputStream().writeByte(flag);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Seven strings in argument order under command codes[133]. close() is skipped when a write or
    * the send throws.
    */
   public final void sendStringFields(String field1, String field2, String field3, String field4, String field5, String field6, String field7) {
      try {
         Session2 session = new Session2((byte)codes[133]);
         session.getOutputStream().writeUTF(field1);
         session.getOutputStream().writeUTF(field2);
         session.getOutputStream().writeUTF(field3);
         session.getOutputStream().writeUTF(field4);
         session.getOutputStream().writeUTF(field5);
         session.getOutputStream().writeUTF(field6);
         session.getOutputStream().writeUTF(field7);
         this.connection.send(session);
         session.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * beginPacketAlt with sub-id codes[132], then codes[50] as the first byte and value as the
    * second. This matches sendPacketBytePairWithAlt called with codes[50] as the type.
    */
   public final void sendByteX(byte value) {
      Session2 session = null;

      try {
         session = beginPacketAlt((byte)codes[132]);
         session.getOutputStream().writeByte(codes[50]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Hides the dialog and sends a mode byte under command codes[134], followed by a tail that
    * depends on the mode. Mode 0 writes source, target and all non-null items; mode 1 writes
    * target and items; modes 2 and 3 write only target; any other mode sends the mode byte alone.
    * Only the chosen mode's fields are dereferenced, so source is read only in mode 0.
    */
   public final void sendItemTransfer(byte mode, FeedItem source, FeedItem target, FeedItem[] items) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[134]);
         session.getOutputStream().writeByte(mode);
         if(isZero(mode)) {
            session.getOutputStream().writeByte(source.state);
            session.getOutputStream().writeByte(target.state);

            // The index is cast back to byte on each step, so after 127 it wraps to -128. With an
            // array of 128 or more items the lookup then throws, and the catch drops the packet.
            for(int i = codes[4]; intLess(i, items.length); i = (byte)(i + codes[10])) {
               if(isNotNull(items[i])) {
                  session.getOutputStream().writeByte(items[i].state);
               }
            }
         } else if(intEquals(mode, codes[10])) {
            session.getOutputStream().writeByte(target.state);

            for(int i = codes[4]; intLess(i, items.length); i = (byte)(i + codes[10])) {
               if(isNotNull(items[i])) {
                  session.getOutputStream().writeByte(items[i].state);
               }
            }
         } else if(!intNotEquals(mode, codes[51]) || intEquals(mode, codes[135])) {
            session.getOutputStream().writeByte(target.state);
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Hides the dialog, then sends the states of the non-null items under command codes[136], with
    * no count.
    */
   public final void sendPacketItemsD(FeedItem[] items) {
      GameScreen.dialog.hide();
      Session2 session = null;

      try {
         session = new Session2((byte)codes[136]);

         for(int i = codes[4]; intLess(i, items.length); ++i) {
            if(isNotNull(items[i])) {
               session.getOutputStream().writeByte(items[i].state);
            }
         }

         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Command codes[137] with the leading byte codes[10] (1), then the short. sendPacketQData uses
    * the same command with a leading 2, so that first byte tells the two apart.
    */
   public final void sendShortWithFlagOne(short value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[137]);
         session.getOutputStream().writeByte(codes[10]);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Same command codes[137] as sendShortWithFlagOne, but with the leading byte codes[51] (2).
    */
   public final void sendPacketQData(int value) {
      Session2 session = null;

      try {
         session = new Session2((byte)codes[137]);
         session.getOutputStream().writeByte(codes[51]);
         session.getOutputStream().writeShort(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         session.close();
      }
   }

   /**
    * Command codes[138]: a fixed codes[4] byte, then value. The session is not closed on any path.
    */
   public final void sendByteWithFlagZero(int value) {
      try {
         Session2 session = new Session2((byte)codes[138]);
         session.getOutputStream().writeByte(codes[4]);
         session.getOutputStream().writeByte(value);
         this.connection.send(session);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Blocks the calling thread in a retry loop. Each pass waits 3120 ms, opens a fresh socket,
    * sends the handshake if needed and reads a line-based reply. When the reply is accepted, it
    * stores a three-part message in MainCanvas.lines4, collects names, builds the parallel server
    * arrays in MidletApp and refreshes the screen state. The caller must set loggedIn to true
    * first, or the loop body never runs.
    */
   public static void runConnectionLoop() {
      while(isNonZero(loggedIn?1:0)) {
         try {
            // The loading screen is shown on each pass until the handshake has been written once.
            if(isZero(handshakeSent?1:0)) {
               GameScreen.showLoading();
            }

            // The fixed delay comes before every attempt, including the first, so attempts are at
            // least 3120 ms apart. An interrupt lands in the outer catch, and the loop continues.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
            int port = codes[139];

            // try-with-resources closes the socket at the end of every pass, so each retry uses a
            // new connection.
            try (Socket socket = SocketProvider.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is codes[10] != 0, which is true, so println sends the handshake out
               // at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), codes[10] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
               // Once a reply has been accepted, later passes do not send the handshake again.
               if(isZero(loginAccepted?1:0)) {
                  writer.println(ChatScreen.handshake);
                  handshakeSent = codes[10] != 0;
               }

               // A null reply line makes trim() throw; the inner catch prints it and shows a
               // notice, and the next pass retries.
               String response = reader.readLine();
               loginAccepted = response.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
               if(isNonZero(loginAccepted?1:0)) {
                  // Expected reply order after the acceptance line: the title, a line count, that
                  // many body lines, a footer, a server-data line and a names line.
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // A fixed separator is appended after each body line, so a count of 2 with lines
                  // "a" and "b" gives "a", separator, "b", separator.
                  for(int i = codes[4]; intLess(i, lineCount); ++i) {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  // Each accepted pass appends three more entries; nothing here removes earlier
                  // ones.
                  MainCanvas.lines4.addElement(title);
                  MainCanvas.lines4.addElement(body.toString());
                  MainCanvas.lines4.addElement(footer);
                  String serverData = reader.readLine();
                  // The names line is read before serverData is parsed, so both lines are consumed
                  // even if parsing fails later.
                  String[] names = ClientState.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                  for(int index = codes[4]; intLess(index, names.length); ++index) {
                     nameList.addElement(names[index].trim());
                  }

                  GameScreen.overlay = null;

                  try {
                     // serverData splits into records, and each record splits into fields 0 to 3:
                     // name, value, port and kind. A record with fewer fields, a port outside the
                     // short range or a kind outside the byte range throws. A notice is then
                     // shown, the arrays stay partly filled and loggedIn is left unchanged.
                     String[] servers = ClientState.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     MidletApp.names = new String[servers.length];
                     MidletApp.values = new String[servers.length];
                     MidletApp.ports = new short[servers.length];
                     MidletApp.kinds = new byte[servers.length];
                     // The five arrays are parallel: index i in each one describes the same
                     // server, and ids[i] is simply i.
                     MidletApp.ids = new int[servers.length];

                     int i = codes[4];
                     while(intLess(i, servers.length)) {
                        String[] fields = ClientState.split(servers[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        MidletApp.names[i] = fields[codes[4]];
                        MidletApp.values[i] = fields[codes[10]];
                        MidletApp.ports[i] = Short.parseShort(fields[codes[51]]);
                        MidletApp.kinds[i] = Byte.parseByte(fields[codes[135]]);
                        MidletApp.ids[i] = i;
                        ++i;
                     }

                     // These refreshes run only after every record has parsed. Then loggedIn is
                     // reassigned from codes[4], which decides whether the loop runs again.
                     MidletApp.saveConfig();
                     RecordSync.initRecords();
                     GameScreen.reloadLayout();
                     GameScreen.shop.update();
                     loggedIn = codes[4] != 0;
                  } catch (Exception e) {
                     GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  // On rejection, the next line of the reply is shown to the user as the notice.
                  GameScreen.showNotice(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }
   }

   /**
    * Must run before any packet method. It builds the codes table and a fresh, empty name list.
    */
   public static void initStatics() {
      initCodeTable();
      nameList = new ServerList();
   }

   /**
    * Opens a plain socket and returns null instead of throwing on any failure, so callers have to
    * check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 140 slots with values computed from constant expressions, once per call. The rest
    * of the class relies on these index positions, so reordering or resizing the table shifts
    * every packet id. Callers cast each value to byte when it is used as a command or sub-id.
    */
   private static void initCodeTable() {
      codes = new int[140];
      codes[0] = -(0x71 ^ 0x6c);
      codes[1] = -(0x93 ^ 0x8f);
      codes[2] = -((0xc4 ^ 0xc3) << (" ".length() << " ".length()) ^ " ".length() << " ".length());
      codes[3] = -((0xee ^ 0xc3) << " ".length() ^ (0xba ^ 0x9d));
      codes[4] = (9 ^ 0x3e ^ (0x91 ^ 0x9e) << (" ".length() << " ".length())) << " ".length() & (((0xaf ^ 0xa8) << "   ".length() ^ (0x4c ^ 0x7f)) << " ".length() ^ -" ".length());
      codes[5] = -((0xb1 ^ 0xa6) + ((0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()))) - (0x42 ^ 0x35) + (0x36 ^ 0x59));
      codes[6] = ((0x32 ^ 0x25) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
      codes[7] = -(0xe ^ 0x74);
      codes[8] = -(75 + 37 - 35 + 68 ^ " ".length() << (0x6f ^ 0x68));
      codes[9] = (0x4f ^ 0x48) << (" ".length() << " ".length());
      codes[10] = " ".length();
      codes[11] = -((0xf ^ 0) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb3) << " ".length());
      codes[12] = -(0x19 ^ 0x75);
      codes[13] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
      codes[14] = ((0x50 ^ 0x45) << " ".length() ^ (0xad ^ 0xa8)) << " ".length();
      codes[15] = -(0xe3 ^ 0x8e);
      codes[16] = 0x82 ^ 0xaf ^ (0x37 ^ 0x26) << " ".length();
      codes[17] = (0x23 ^ 0x38) << (" ".length() << " ".length());
      codes[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      codes[19] = 0x80 ^ 0x91;
      codes[20] = 0x92 ^ 0x99;
      codes[21] = "   ".length() << "   ".length();
      codes[22] = (0x34 ^ 0x33) << " ".length();
      codes[23] = 4 ^ 9;
      codes[24] = 0x28 ^ 1;
      codes[25] = -(0x16 ^ 0x5b);
      codes[26] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0x4f ^ 0x2a)) << (" ".length() << " ".length());
      codes[27] = "   ".length() << (" ".length() << " ".length());
      codes[28] = (129 + 61 - 64 + 55 ^ (0x2a ^ 0x21) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      codes[29] = 0x25 ^ 0x38;
      codes[30] = (0x75 ^ 0x64) << " ".length();
      codes[31] = ((0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 97 - 66 + 116) << (" ".length() << " ".length());
      codes[32] = -(0x9b ^ 0xa2 ^ (0x3d ^ 0x12) << " ".length());
      codes[33] = -(0xfe ^ 0x95);
      codes[34] = -(0x77 ^ 0x1d);
      codes[35] = -(0x7b ^ 0x12);
      codes[36] = -(0x56 ^ 0x3e);
      codes[37] = 0x94 ^ 0x87;
      codes[38] = (0x3c ^ 3) << " ".length() ^ (0xeb ^ 0x80);
      codes[39] = ((0x2b ^ 0x38) << " ".length() ^ (0xb2 ^ 0x91)) << (" ".length() << " ".length());
      codes[40] = (0x64 ^ 0x6f) << " ".length();
      codes[41] = ((0x9b ^ 0xb0) << (" ".length() << " ".length()) ^ 5 + 153 - 64 + 73) << (" ".length() << " ".length());
      codes[42] = 0x30 ^ 0x53;
      codes[43] = (0x9b ^ 0xb4 ^ (0x55 ^ 0x58) << " ".length()) << " ".length();
      codes[44] = 49 + 42 - -107 + 43 ^ (0x43 ^ 0xe) << " ".length();
      codes[45] = (0x65 ^ 0x44) << " ".length();
      codes[46] = (0xae ^ 0xa9) << "   ".length();
      codes[47] = 0x89 ^ 0xb0;
      codes[48] = (0x4e ^ 0x59) << " ".length();
      codes[49] = 0x7f ^ 0x52;
      codes[50] = " ".length() << (" ".length() << " ".length());
      codes[51] = " ".length() << " ".length();
      codes[52] = (0xc ^ 0x15) << " ".length() ^ (0x17 ^ 0x6c);
      codes[53] = -" ".length();
      codes[54] = (" ".length() ^ (0x14 ^ 0x13) << " ".length()) << (" ".length() << " ".length());
      codes[55] = (0x6a ^ 0x39) << " ".length() ^ 30 + 1 - -5 + 119;
      codes[56] = -(" ".length() << (" ".length() << " ".length()) ^ (0x95 ^ 0x90) << " ".length());
      codes[57] = -("   ".length() ^ (0x61 ^ 0x6e));
      codes[58] = -(70 + 49 - 19 + 59 ^ (0xf6 ^ 0xbd) << " ".length());
      codes[59] = -((2 ^ 0x37) << " ".length() ^ "   ".length() << (8 ^ 0xd));
      codes[60] = 0xa4 ^ 0x8b;
      codes[61] = -((0x2a ^ 0x1d) << " ".length() ^ (0x71 ^ 8));
      codes[62] = -(0x27 ^ 0 ^ (0xdf ^ 0xb6));
      codes[63] = -(0x27 ^ 0x5e);
      codes[64] = -(47 + 22 - -104 + 60 ^ 78 + 75 - 107 + 99);
      codes[65] = -((0x5a ^ 0x51) << (" ".length() << (" ".length() << " ".length())) ^ 73 + 31 - -3 + 92);
      codes[66] = -(0x1b ^ 0x10 ^ (0x36 ^ 1) << " ".length());
      codes[67] = (0x4c ^ 0x71) << " ".length() ^ (0x17 ^ 0x46);
      codes[68] = 0xff ^ 0xc4;
      codes[69] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
      codes[70] = 0xe9 ^ 0xb8;
      codes[71] = 0x35 ^ 0x74;
      codes[72] = ((0x57 ^ 0x64) << " ".length() ^ (0xdb ^ 0xac)) << (" ".length() << " ".length());
      codes[73] = -(0xfe ^ 0xb1);
      codes[74] = 34 + 148 - 30 + 87 ^ (0x29 ^ 0x2c) << (0x1a ^ 0x1f);
      codes[75] = -((0x6f ^ 0x7e) << " ".length() ^ 1 + 39 - 17 + 104);
      codes[76] = -(9 ^ 0x5e);
      codes[77] = -(0x91 ^ 0xc7);
      codes[78] = (0x21 ^ 4) << " ".length();
      codes[79] = -(0x64 ^ 0x3c);
      codes[80] = -(0xc6 ^ 0x8a);
      codes[81] = 0x18 ^ 1 ^ (0x63 ^ 0x46) << " ".length();
      codes[82] = -(0x27 ^ 0x72);
      codes[83] = (0xc ^ 0x15) << (" ".length() << " ".length());
      codes[84] = 0x5a ^ 0x43;
      codes[85] = -((0xb0 ^ 0xb7) << " ".length() ^ (0x9c ^ 0xb1) << " ".length());
      codes[86] = -(0x21 ^ 0x4e ^ (0x3a ^ 0x35) << (" ".length() << " ".length()));
      codes[87] = 26 + 132 - 148 + 167 ^ (0xfb ^ 0xa8) << " ".length();
      codes[88] = 0x7c ^ 0x21;
      codes[89] = -(0xab ^ 0x84 ^ (0x68 ^ 0x53));
      codes[90] = -(0x77 ^ 0x62);
      codes[91] = -(0x17 ^ 0x52 ^ (0x6f ^ 0x3c));
      codes[92] = -(0x7e ^ 0x6d);
      codes[93] = -((0x65 ^ 0x6e) << " ".length() ^ (0xfc ^ 0x89));
      codes[94] = -(0xff ^ 0xbc);
      codes[95] = -(0x98 ^ 0xc3 ^ (0xa5 ^ 0xa8) << " ".length());
      codes[96] = -(0xdc ^ 0xc1 ^ (0x40 ^ 0x1b));
      codes[97] = -(0x58 ^ 0x39);
      codes[98] = -((0xd8 ^ 0xa5) << " ".length() ^ 84 + 64 - 74 + 63);
      codes[99] = -((0x35 ^ 0x22) << " ".length() ^ (0x5d ^ 2));
      codes[100] = -(94 + 116 - -27 + 2 ^ 14 + 144 - 79 + 80);
      codes[101] = -(0xfe ^ 0x9b ^ (0x9a ^ 0x9f) << " ".length());
      codes[102] = -(0x59 ^ 0x2b);
      codes[103] = -(50 + 114 - 137 + 104 ^ (0x55 ^ 0x7a) << (" ".length() << " ".length()));
      codes[104] = -((0x39 ^ 0x24) << (" ".length() << " ".length()) ^ (0xda ^ 0x93));
      codes[105] = -(0x32 ^ 0xc);
      codes[106] = -((0xe3 ^ 0xa0) << " ".length() ^ (0xc0 ^ 0x9d) << " ".length());
      codes[107] = -(0x9b ^ 0xc4);
      codes[108] = -(0x47 ^ 0x19);
      codes[109] = -(0x36 ^ 0x6a);
      codes[110] = -(0xd7 ^ 0x8d);
      codes[111] = -(0x3a ^ 0x63);
      codes[112] = -(0x39 ^ 0x62);
      codes[113] = -(0x81 ^ 0xb2 ^ (0x68 ^ 0x1f));
      codes[114] = -(0xd5 ^ 0x86 ^ (0x53 ^ 0x58) << " ".length());
      codes[115] = -(0xf8 ^ 0x9e);
      codes[116] = -("   ".length() << " ".length() ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()));
      codes[117] = (0x82 ^ 0xb1) << " ".length();
      codes[118] = (108 + 71 - 87 + 51 ^ (0x11 ^ 0x50) << " ".length()) << "   ".length();
      codes[119] = 0x2e ^ 0x47;
      codes[120] = -(9 ^ 0x41);
      codes[121] = ((0x1d ^ 0x58) << " ".length() ^ 115 + 20 - 45 + 99) << " ".length();
      codes[122] = (0x11 ^ 0x14) << " ".length();
      codes[123] = 298 + 454 - 356 + 59;
      codes[124] = ("   ".length() << " ".length() ^ (0x9d ^ 0xa2)) << "   ".length();
      codes[125] = 0xaa ^ 0xc5;
      codes[126] = (0x8f ^ 0x84) + ((0x53 ^ 0x64) << " ".length()) - -(9 ^ 0x4b) + (3 + 108 - 60 + 84 << " ".length());
      codes[127] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      codes[128] = ((0xde ^ 0xaf) << " ".length()) + ((0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()))) - ((0x8c ^ 0x81) << (" ".length() << (" ".length() << " ".length()))) + (104 + 49 - 115 + 91) << " ".length();
      codes[129] = 0xde ^ 0xaf;
      codes[130] = 0x61 ^ 0x78 ^ (0xab ^ 0x9c) << " ".length();
      codes[131] = 0x2e ^ 0x3f ^ (0x52 ^ 0x5f) << "   ".length();
      codes[132] = (0x48 ^ 0x75) << " ".length();
      codes[133] = 61 + 60 - -55 + 17 ^ (0x28 ^ 0x75) << " ".length();
      codes[134] = (" ".length() << (0x31 ^ 0x36) ^ 82 + 24 - 33 + 86) << (" ".length() << " ".length());
      codes[135] = "   ".length();
      codes[136] = (0x4b ^ 0x74) << " ".length();
      codes[137] = 0x43 ^ 0x1c ^ (0x5f ^ 0x4e) << " ".length();
      codes[138] = 0x15 ^ 0x60;
      codes[139] = 467 + 104 - 457 + 391 << (" ".length() << (" ".length() << " ".length()));
   }

   /**
    * Small predicate helpers used throughout the class in place of direct comparisons; each
    * returns the result of a single operator.
    */
   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static boolean intLess(int first, int second) {
      return first < second;
   }

   private static boolean intGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intNotEquals(int first, int second) {
      return first != second;
   }

   /**
    * Resets every static field, including the singleton and the code table. Afterwards
    * getInstance() builds a new sender, but every send that reads codes fails until initStatics()
    * runs again. runConnectionLoop also cannot add names until nameList is rebuilt.
    */
   public static void clears() {
      instance = null;
      loggedIn = false;
      loginAccepted = false;
      nameList = null;
      handshakeSent = false;
      codes = null;
   }
}
