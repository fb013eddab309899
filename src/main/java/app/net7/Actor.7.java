/*
 * Draws an actor's current animation frame as pieces cut from a sprite sheet, looks up live actors
 * by id, and runs a retry loop that fetches start-up data from a server. The three drawing methods
 * read the frame entry selected by frameIndex from currentFrame(). Each clamps every piece's
 * source rectangle to the first image's bounds and passes it to ScaledCanvas.drawRegion. Only
 * drawSprites moves frameIndex forward through payloadBuffer, so the other two draw whatever frame
 * it last chose. runConnection shares the static flags connected, initialized and authenticated
 * with the rest of the client, and fills MainCanvas.lines4, serverList and the MidletApp arrays
 * once the server accepts the handshake.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Actor extends UpdateClient2 {
   public int inputX;
   /**
    * Receives the trimmed server names read by runConnection; each successful load appends to it.
    */
   public static ServerList serverList;
   /**
    * The value findById compares against the requested id.
    */
   public short anchorY;
   public int posX;
   public int posY;
   /**
    * Result of the last handshake reply check; while it is false, each pass sends the handshake
    * line again.
    */
   public static boolean authenticated;
   private static int[] constants131;
   /**
    * Set once the handshake has been sent; until then every pass of runConnection calls
    * GameScreen.showInfo first.
    */
   public static boolean initialized;
   public static boolean connected;
   public int mode;
   public int colCount;
   public int targetY;
   /**
    * Compared with constants131[0] in drawSpritesFlipped to decide whether every piece is
    * mirrored.
    */
   public int facing = constants131[0];
   public static NetworkClient2[] frames;
   public boolean removed;
   public int currentHp;
   public int animIndex;
   private int baseIndex = constants131[0];
   public int offsetX;
   /**
    * Index into currentFrame().boEntries, taken from payloadBuffer by drawSprites and reused by
    * the other draw methods.
    */
   private int frameIndex;
   /**
    * Position in currentFrame().payloadBuffer; it wraps to constants131[1] once it passes the last
    * index.
    */
   private int childIndex;

   /**
    * Draws the pieces whose byteTags pass isZero132 at posX and posY, with a flip chosen per piece
    * from byteData and inverted when the actor faces the other way.
    */
   private void drawSpritesFlipped(ScaledCanvas canvas) {
      try {
         RemoteClient4 memo = currentFrame().boEntries[this.frameIndex];

         // shortKeys, shortData, byteTags, byteKeys and byteData are parallel arrays read at the
         // same i, so they must have equal length; a shorter one throws and ends the draw.
         for(int i = constants131[1]; intBelow(i, memo.shortKeys.length); ++i) {
            if (isZero132(memo.byteTags[i])) {
               SessionClient piece = currentFrame().bzEntries[memo.byteKeys[i]];
               int srcX = piece.x;
               int srcY = piece.y;
               int srcW = piece.width;
               int srcH = piece.height;
               int offX = memo.shortKeys[i];
               short offY = memo.shortData[i];
               // A source start beyond the image is reset, and a piece running past the edge is
               // trimmed: with width 100, srcX 90 and srcW 20, srcW becomes 10.
               if (intAbove(srcX, currentFrame().images[constants131[1]].getWidth())) {
                  srcX = constants131[1];
               }

               if (intAbove(srcY, currentFrame().images[constants131[1]].getHeight())) {
                  srcY = constants131[1];
               }

               if (intAbove(srcX + srcW, currentFrame().images[constants131[1]].getWidth())) {
                  srcW = currentFrame().images[constants131[1]].getWidth() - srcX;
               }

               if (intAbove(srcY + srcH, currentFrame().images[constants131[1]].getHeight())) {
                  srcH = currentFrame().images[constants131[1]].getHeight() - srcY;
               }

               // The piece's own flip comes from its byteData entry and is drawn unflipped
               // otherwise.
               int flipMode = intEquals4(memo.byteData[i], constants131[0]) ? constants131[2] : constants131[1];
               // Mirror the piece when the actor faces the other way.
               if (intEquals4(this.facing, constants131[0])) {
                  // An already flipped piece is unflipped and shifted right by its width; an
                  // unflipped one is mirrored about the anchor: offX 4 and width 10 give -14, so
                  // it spans -14..-4 instead of 4..14.
                  if (intEquals4(flipMode, constants131[2])) {
                     flipMode = constants131[1];
                     offX += srcW;
                  } else {
                     flipMode = constants131[2];
                     offX = -(offX + srcW);
                  }
               }

               canvas.drawRegion(currentFrame().images[constants131[1]], srcX, srcY, srcW, srcH, flipMode, this.posX + offX, this.posY + offY, constants131[1]);
            }
         }
      } catch (Exception e) {
         // Any failure, such as an index past an array end, stops the whole draw for this call and
         // is logged with animIndex appended.
         e.printStackTrace();
         System.err.println(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(this.animIndex).toString());
      }

   }

   public final void drawSprites(ScaledCanvas canvas, int x, int y) {
      try {
         // Advance the animation every other tick unless the actor is in the still mode.
         if (isZero132(GameScreen.tickCounter % constants131[2]) && intNotEquals(this.mode, constants131[13])) {
            this.childIndex += constants131[0];
            // Wraps when childIndex passes the last payloadBuffer index, so the animation loops.
            if (intAbove(this.childIndex, this.currentFrame().payloadBuffer.length - constants131[0])) {
               this.childIndex = constants131[1];
            }

            // The payloadBuffer value is itself a boEntries index, so the buffer lists the frame
            // order.
            this.frameIndex = currentFrame().payloadBuffer[this.childIndex];
         }

         RemoteClient4 memo = currentFrame().boEntries[this.frameIndex];

         for(int i = constants131[1]; intBelow(i, memo.shortKeys.length); ++i) {
            // Unlike the other two methods, this one draws the pieces whose tag passes
            // isNonZero123.
            if (isNonZero123(memo.byteTags[i])) {
               SessionClient piece = currentFrame().bzEntries[memo.byteKeys[i]];
               int srcX = piece.x;
               int srcY = piece.y;
               int srcW = piece.width;
               int srcH = piece.height;
               short offX = memo.shortKeys[i];
               short offY = memo.shortData[i];
               if (intAbove(srcX, currentFrame().images[constants131[1]].getWidth())) {
                  srcX = constants131[1];
               }

               if (intAbove(srcY, currentFrame().images[constants131[1]].getHeight())) {
                  srcY = constants131[1];
               }

               if (intAbove(srcX + srcW, currentFrame().images[constants131[1]].getWidth())) {
                  srcW = currentFrame().images[constants131[1]].getWidth() - srcX;
               }

               if (intAbove(srcY + srcH, currentFrame().images[constants131[1]].getHeight())) {
                  srcH = currentFrame().images[constants131[1]].getHeight() - srcY;
               }

               // Every piece is drawn with flip constants131[2] and its x offset mirrored as
               // -(offX + srcW), relative to the given x and y rather than posX and posY.
               canvas.drawRegion(currentFrame().images[constants131[1]], srcX, srcY, srcW, srcH, constants131[2], x + -(offX + srcW), y + offY, constants131[1]);
            }
         }

      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(this.animIndex).toString());
      }
   }

   /**
    * Draws the same piece group as drawSpritesFlipped at a given position, always mirrored, and
    * never advances the animation.
    */
   public final void drawSpritesAt(ScaledCanvas canvas, int x, int y) {
      try {
         RemoteClient4 memo = currentFrame().boEntries[this.frameIndex];

         for(int i = constants131[1]; intBelow(i, memo.shortKeys.length); ++i) {
            if (isZero132(memo.byteTags[i])) {
               SessionClient piece = currentFrame().bzEntries[memo.byteKeys[i]];
               int srcX = piece.x;
               int srcY = piece.y;
               int srcW = piece.width;
               int srcH = piece.height;
               short offX = memo.shortKeys[i];
               short offY = memo.shortData[i];
               if (intAbove(srcX, currentFrame().images[constants131[1]].getWidth())) {
                  srcX = constants131[1];
               }

               if (intAbove(srcY, currentFrame().images[constants131[1]].getHeight())) {
                  srcY = constants131[1];
               }

               if (intAbove(srcX + srcW, currentFrame().images[constants131[1]].getWidth())) {
                  srcW = currentFrame().images[constants131[1]].getWidth() - srcX;
               }

               if (intAbove(srcY + srcH, currentFrame().images[constants131[1]].getHeight())) {
                  srcH = currentFrame().images[constants131[1]].getHeight() - srcY;
               }

               canvas.drawRegion(currentFrame().images[constants131[1]], srcX, srcY, srcW, srcH, constants131[2], x + -(offX + srcW), y + offY, constants131[1]);
            }
         }

      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(this.animIndex).toString());
      }
   }

   public static Actor findById(int id) {
      // Scans from the end, so the last matching actor in Config.actors wins; null and removed
      // entries are skipped, and null is returned when nothing matches.
      for(int i = Config.actors.size() - constants131[0]; isNonNegative(i); --i) {
         Actor obj = (Actor)Config.actors.elementAt(i);
         if (isNotNull126(obj) && intEquals4(obj.anchorY, id) && isZero132(obj.removed ? 1 : 0)) {
            return obj;
         }
      }

      return null;
   }

   // Polls the server until it accepts the handshake, then loads the messages, server list and entries.
   public static void runConnection() {
      // The loop ends only when a full load reaches the assignment to connected; any failure
      // leaves the flag unchanged and the loop tries again.
      while(isNonZero123(connected ? 1 : 0)) {
         try {
            if (isZero132(initialized ? 1 : 0)) {
               GameScreen.showInfo();
            }

            // Waits 3120 ms before every attempt, the first included; an interrupt falls to the
            // outer catch and the loop continues.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
            int port = constants131[147];

            try {
               // A new socket is opened on each pass and closed in the finally block below.
               Socket socket = SocketFactory.open(host, port);
               Throwable primary = null;

               try {
                  PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants131[0] != 0);
                  BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                  // The handshake is sent only while not yet authenticated.
                  if (isZero132(authenticated ? 1 : 0)) {
                     out.println(ChatScreen.handshake);
                     initialized = constants131[0] != 0;
                  }

                  // The first reply line, trimmed, decides acceptance; a closed stream makes
                  // readLine return null, which throws and ends this attempt.
                  authenticated = in.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  if (isNonZero123(authenticated ? 1 : 0)) {
                     // An accepted reply continues with a line, a line count, that many lines
                     // joined with a separator, then another line; these go to lines4 as three
                     // entries in that order.
                     String line1 = in.readLine();
                     int lineCount = Integer.parseInt(in.readLine());
                     StringBuffer multilineBuffer = new StringBuffer();

                     for(int i = constants131[1]; intBelow(i, lineCount); ++i) {
                        multilineBuffer.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     }

                     String line2 = in.readLine();
                     MainCanvas.lines4.addElement(line1);
                     MainCanvas.lines4.addElement(multilineBuffer.toString());
                     MainCanvas.lines4.addElement(line2);
                     // Read before the server-name line to keep the stream order, but parsed only
                     // after the names are stored.
                     String protocolInfo = in.readLine();
                     String[] serverNames = ClientState.split(in.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                     for(int i = constants131[1]; intBelow(i, serverNames.length); ++i) {
                        serverList.addElement(serverNames[i].trim());
                     }

                     GameScreen.overlay = null;

                     try {
                        // Each entry must split into at least four fields: name, value, a short,
                        // and a byte; a missing or non-numeric field throws, shows a notice and
                        // leaves connected as it was.
                        String[] entries = ClientState.split(protocolInfo, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        MidletApp.names = new String[entries.length];
                        MidletApp.values = new String[entries.length];
                        MidletApp.ports = new short[entries.length];
                        MidletApp.kinds = new byte[entries.length];
                        MidletApp.ids = new int[entries.length];

                        for(int i = constants131[1]; intBelow(i, entries.length); ++i) {
                           String[] parts = ClientState.split(entries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                           MidletApp.names[i] = parts[constants131[1]];
                           MidletApp.values[i] = parts[constants131[0]];
                           MidletApp.ports[i] = Short.parseShort(parts[constants131[2]]);
                           MidletApp.kinds[i] = Byte.parseByte(parts[constants131[13]]);
                           // ids simply record each entry's position in the arrays.
                           MidletApp.ids[i] = i;
                        }

                        // Runs only after all arrays are filled: save, then records, layout and
                        // shop are rebuilt from the new data.
                        MidletApp.saveConfig();
                        RecordSync.initRecords();
                        GameScreen.reloadLayout();
                        GameScreen.shop.refresh();
                        connected = constants131[1] != 0;
                     } catch (Exception e) {
                        GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     // On rejection the next line from the server is shown as the notice.
                     GameScreen.showNotice(in.readLine());
                  }
               } catch (Throwable t) {
                  // Keeps the first error so that a failure while closing is attached to it as
                  // suppressed rather than replacing it.
                  primary = t;
                  throw t;
               } finally {
                  if (isNotNull126(socket)) {
                     if (isNotNull126(primary)) {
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
               // Connection or read errors are logged and reported with a notice, and the loop
               // retries after the next wait.
               e.printStackTrace();
               GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // Try again on the next pass.
         }
      }

   }
}
