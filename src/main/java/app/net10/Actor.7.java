package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// An animated actor. Draws the parts of its current sprite frame (normal, at an offset, and
// mirrored by facing), finds an actor by owner key, and runs the loop that logs in to the server
// and loads the message and record tables.
public final class Actor extends ChatClient2 {
   public static SocketClient6[] frames;
   public int alive;
   public int speed;
   public int posX;
   public int posY;
   private int animIndex;
   public int facing = constants[0];
   private int dirY = constants[0];
   public int state;
   public int anchorY;
   public int offsetX;
   public int animType;
   public int moveX;
   public short ownerKey;
   public boolean active;
   private int animCounter;
   public static boolean syncPending;
   public static boolean authorized;
   public static EventList globalEvents;
   public static boolean loginSent;
   private static int[] constants;

   public final void drawFrame(ScaledGraphics graphics, int x, int y) {
      try {
         // step through the animation sequence, wrapping back to its start
         if (isFalse(GameCanvas.frameTick % constants[2]) && intNotEquals(this.state, constants[13])) {
            this.animCounter += constants[0];
            if (isAtLeast(this.animCounter, this.currentFrame().buffer.length - constants[0])) {
               this.animCounter = constants[1];
            }

            this.animIndex = this.currentFrame().buffer[this.animCounter];
         }

         SyncClient frame = this.currentFrame().items[this.animIndex];

         for(int part = constants[1]; isLess(part, frame.shortSlots.length); ++part) {
            if (isTrue(frame.byteBuffer3[part])) {
               ConnectionWorker5 region = this.currentFrame().records[frame.byteBuffer[part]];
               int srcX = region.sessionId;
               int srcY = region.retryDelay;
               int width = region.timeoutMs;
               int height = region.lastStatus;
               int partX = frame.shortSlots[part];
               int partY = frame.shortSlots2[part];
               if (isAtLeast(srcX, this.currentFrame().images[constants[1]].getWidth())) {
                  srcX = constants[1];
               }

               if (isAtLeast(srcY, this.currentFrame().images[constants[1]].getHeight())) {
                  srcY = constants[1];
               }

               if (isAtLeast(srcX + width, this.currentFrame().images[constants[1]].getWidth())) {
                  width = this.currentFrame().images[constants[1]].getWidth() - srcX;
               }

               if (isAtLeast(srcY + height, this.currentFrame().images[constants[1]].getHeight())) {
                  height = this.currentFrame().images[constants[1]].getHeight() - srcY;
               }

               graphics.drawRegionScaled(this.currentFrame().images[constants[1]], srcX, srcY, width, height, constants[2], x + -(partX + width), y + partY, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
      }

   }

   public final void drawFrameAt(ScaledGraphics graphics, int x, int y) {
      try {
         SyncClient frame = this.currentFrame().items[this.animIndex];

         for(int part = constants[1]; isLess(part, frame.shortSlots.length); ++part) {
            if (isFalse(frame.byteBuffer3[part])) {
               ConnectionWorker5 region = this.currentFrame().records[frame.byteBuffer[part]];
               int srcX = region.sessionId;
               int srcY = region.retryDelay;
               int width = region.timeoutMs;
               int height = region.lastStatus;
               int partX = frame.shortSlots[part];
               int partY = frame.shortSlots2[part];
               if (isAtLeast(srcX, this.currentFrame().images[constants[1]].getWidth())) {
                  srcX = constants[1];
               }

               if (isAtLeast(srcY, this.currentFrame().images[constants[1]].getHeight())) {
                  srcY = constants[1];
               }

               if (isAtLeast(srcX + width, this.currentFrame().images[constants[1]].getWidth())) {
                  width = this.currentFrame().images[constants[1]].getWidth() - srcX;
               }

               if (isAtLeast(srcY + height, this.currentFrame().images[constants[1]].getHeight())) {
                  height = this.currentFrame().images[constants[1]].getHeight() - srcY;
               }

               graphics.drawRegionScaled(this.currentFrame().images[constants[1]], srcX, srcY, width, height, constants[2], x + -(partX + width), y + partY, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
      }

   }

   private void drawMirrored(ScaledGraphics graphics) {
      try {
         SyncClient frame = this.currentFrame().items[this.animIndex];

         for(int part = constants[1]; isLess(part, frame.shortSlots.length); ++part) {
            if (isFalse(frame.byteBuffer3[part])) {
               ConnectionWorker5 region = this.currentFrame().records[frame.byteBuffer[part]];
               int srcX = region.sessionId;
               int srcY = region.retryDelay;
               int width = region.timeoutMs;
               int height = region.lastStatus;
               int partX = frame.shortSlots[part];
               int partY = frame.shortSlots2[part];
               if (isAtLeast(srcX, this.currentFrame().images[constants[1]].getWidth())) {
                  srcX = constants[1];
               }

               if (isAtLeast(srcY, this.currentFrame().images[constants[1]].getHeight())) {
                  srcY = constants[1];
               }

               if (isAtLeast(srcX + width, this.currentFrame().images[constants[1]].getWidth())) {
                  width = this.currentFrame().images[constants[1]].getWidth() - srcX;
               }

               if (isAtLeast(srcY + height, this.currentFrame().images[constants[1]].getHeight())) {
                  height = this.currentFrame().images[constants[1]].getHeight() - srcY;
               }

               int partTransform = intEquals(frame.byteBuffer2[part], constants[0]) ? constants[2] : constants[1];
               int transform = partTransform;
               // when the actor faces the other way, flip each part and mirror its offset
               if (intEquals(this.facing, constants[0])) {
                  if (intEquals(transform, constants[2])) {
                     transform = constants[1];
                     partX += width;
                  } else {
                     transform = constants[2];
                     partX = -(partX + width);
                  }
               }

               graphics.drawRegionScaled(this.currentFrame().images[constants[1]], srcX, srcY, width, height, transform, this.posX + partX, this.posY + partY, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
      }
   }

   public static Actor findByKey(int key) {
      for(int index = Viewport.actors.size() - constants[0]; isNonNegative(index); --index) {
         Actor actor;
         if (isNotNull(actor = (Actor)Viewport.actors.elementAt(index)) && intEquals(actor.ownerKey, key) && isFalse(actor.active ? 1 : 0)) {
            return actor;
         }
      }

      return null;
   }

   public static void runNetworkLoop() {
      while(isTrue(syncPending ? 1 : 0)) {
         try {
            if (isFalse(loginSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            int port = constants[147];

            try {
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable primary = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0] != 0);
                  InputStream in = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                  if (isFalse(authorized ? 1 : 0)) {
                     writer.println(ConnectScreen2.serverAddress);
                     loginSent = constants[0] != 0;
                  }

                  authorized = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  if (isTrue(authorized ? 1 : 0)) {
                     String firstMessage = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constants[1]; isLess(line, lineCount); ++line) {
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }

                     String lastMessage = reader.readLine();
                     NetworkCanvas.messages.addElement(firstMessage);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(lastMessage);
                     String recordLine = reader.readLine();
                     String[] events = NetworkClient3.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                     for(int index = constants[1]; isLess(index, events.length); ++index) {
                        globalEvents.addElement(events[index].trim());
                     }

                     GameCanvas.activeMenu = null;

                     try {
                        String[] entries = NetworkClient3.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        AppMidlet.recordNames = new String[entries.length];
                        AppMidlet.recordValues = new String[entries.length];
                        AppMidlet.recordShorts = new short[entries.length];
                        AppMidlet.recordBytes = new byte[entries.length];
                        AppMidlet.recordInts = new int[entries.length];

                        for(int index = constants[1]; isLess(index, entries.length); ++index) {
                           String[] fields = NetworkClient3.split(entries[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           AppMidlet.recordNames[index] = fields[constants[1]];
                           AppMidlet.recordValues[index] = fields[constants[0]];
                           AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[2]]);
                           AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[13]]);
                           AppMidlet.recordInts[index] = index;
                        }

                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeExpiredStores();
                        GameCanvas.initScreens();
                        GameCanvas.mapScreen.refresh();
                        syncPending = constants[1] != 0;
                     } catch (Exception e) {
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable t) {
                  primary = t;
                  throw t;
               } finally {
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }

   }
}
