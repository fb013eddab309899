package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class GameServerList extends BaseScreen implements ChannelHandler {
   private static GameServerList instance;
   private int cellWidth;
   private int cellHeight;
   private int cellGap;
   private int originX;
   private int originY;
   public int selectedIndex;
   public int[] bodySpriteIds;
   public int[] headSpriteIds;
   public int[] armSpriteIds;
   public int[] legSpriteIds;
   public String[] labels;
   public String[] names;
   public String[] subtitles;
   public byte[] frameIndices;
   private UpdateClient selectButton;
   private int scrollTimer;
   public boolean hasSelection = GameServerList.constants[0] != 0;
   private int leftBound = GameCanvas.screenHeight / GameServerList.constants[1] - GameServerList.constants[1];
   private int rightBound = GameCanvas.screenHeight / GameServerList.constants[1] + GameServerList.constants[1];
   public static String selectedName;
   public static boolean running;
   public static boolean authorized;
   public static EntryList entries;
   public static boolean needsRefresh;
   private static int[] constants;

   static {
      Static.regClass(175);
      cinitclone();
   }

   public static GameServerList randomTile() {
      if (GameServerList.isNull(instance)) {
         instance = new GameServerList();
      }

      return instance;
   }

   public GameServerList() {
      this.cellWidth = GameServerList.constants[2];
      this.cellHeight = GameServerList.constants[3];
      if (GameServerList.isLess(GameCanvas.screenWidth, GameServerList.constants[4])) {
         this.cellWidth = GameServerList.constants[5];
      }

      this.cellGap = GameServerList.constants[6];
      this.originX = (GameCanvas.screenWidth - GameServerList.constants[7] * this.cellWidth >> GameServerList.constants[0]) - GameServerList.constants[8];
      this.originY = GameCanvas.halfHeight - (this.cellHeight >> GameServerList.constants[0]) + GameServerList.constants[9];
      if (GameServerList.isNonZero(GameCanvas.pointerEnabled ? 1 : 0)
         && GameServerList.isGreater(GameCanvas.screenWidth, GameServerList.constants[10])) {
         this.cellWidth = GameServerList.constants[11];
         this.cellGap = GameServerList.constants[12];
         this.cellHeight = GameServerList.constants[13];
         this.originX = (GameCanvas.screenWidth - GameServerList.constants[7] * this.cellWidth >> GameServerList.constants[0])
            - GameServerList.constants[14];
         this.originY = GameCanvas.halfHeight - (this.cellHeight >> GameServerList.constants[0]);
         if (GameServerList.isLess(GameCanvas.screenWidth, GameServerList.constants[15])) {
            this.cellGap = GameServerList.constants[16];
            this.originX = (GameCanvas.screenWidth - GameServerList.constants[7] * this.cellWidth >> GameServerList.constants[0])
               - GameServerList.constants[16];
         }
      }

      this.leftItem = null;
      this.selectButton = new UpdateClient(Assets.selectLabel, this, GameServerList.constants[17], null);
      this.midItem = new UpdateClient("", this, GameServerList.constants[17], null);
      this.rightItem = new UpdateClient(Assets.backLabel, this, GameServerList.constants[18], null);
      this.leftItem = this.selectButton;
      if (GameServerList.isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
         this.midItem = null;
         this.leftItem = null;
      }

      if (GameServerList.isNonZero(GameCanvas.pointerEnabled ? 1 : 0)
         && GameServerList.isAtLeast(GameCanvas.screenWidth, GameServerList.constants[15])) {
         this.rightItem.x = GameCanvas.screenWidth / GameServerList.constants[1] + GameServerList.constants[19];
         this.rightItem.y = GameCanvas.screenHeight - GameServerList.constants[20];
      }
   }

   private void connect() {
      if (GameServerList.isNotNull(this.names[this.selectedIndex])) {
         selectedName = this.names[this.selectedIndex];
         PacketSender.getInstance().sendChat(this.names[this.selectedIndex]);
         GameCanvas.showDialog(Assets.UI_BOTTOM);
         GameCanvas.paused = GameServerList.constants[0] != 0;
      } else {
         GameScene.randomTile().show();
      }
   }

   @Override
   public final void handleInput() {
      super.handleInput();
      if (GameServerList.isNonZero(GameCanvas.keyStates[GameServerList.constants[16]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex + GameServerList.constants[0];
         if (GameServerList.isAtLeast(this.selectedIndex, GameServerList.constants[7])) {
            this.selectedIndex = GameServerList.constants[21];
         }
      }

      if (GameServerList.isNonZero(GameCanvas.keyStates[GameServerList.constants[22]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex - GameServerList.constants[0];
         if (GameServerList.isNegative(this.selectedIndex)) {
            this.selectedIndex = GameServerList.constants[1];
         }
      }

      if (GameServerList.isNonZero(GameCanvas.viewFrozen ? 1 : 0)
         && GameServerList.isNonZero(
            GameCanvas.isInRect(this.originX, this.originY, GameServerList.constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)
               ? 1
               : 0
         )) {
         int touchedIndex;
         if (GameServerList.isGreater(touchedIndex = (GameCanvas.viewX - this.originX) / (this.cellWidth + this.cellGap), GameServerList.constants[1])) {
            touchedIndex = GameServerList.constants[1];
         }

         if (GameServerList.isNegative(touchedIndex)) {
            touchedIndex = GameServerList.constants[21];
         }

         this.selectedIndex = touchedIndex;
      }

      if (GameServerList.isNonZero(GameCanvas.viewLocked ? 1 : 0)) {
         if (GameServerList.isNonZero(
            GameCanvas.isInRect(this.originX, this.originY, GameServerList.constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)
               ? 1
               : 0
         )) {
            this.scrollTimer = GameServerList.constants[8];
         } else {
            this.selectedIndex = GameServerList.constants[23];
         }
      }

      GameCanvas.clearFlagsB();
      GameCanvas.clearFlagsA();
   }

   @Override
   public final void onTick() {
      if (GameServerList.isGreater(World.tick += GameServerList.constants[0], GameCanvas.screenWidth * GameServerList.constants[7] + GameServerList.constants[24])) {
         World.tick = GameServerList.constants[24];
      }

      // A tap on a slot selects it after a short delay
      if (GameServerList.isPositive(this.scrollTimer)) {
         this.scrollTimer = this.scrollTimer - GameServerList.constants[0];
         if (GameServerList.isZero(this.scrollTimer) && GameServerList.isNonNegative(this.selectedIndex)) {
            this.connect();
         }
      }
   }

   @Override
   public final void show() {
      Fonts.save();
      System.gc();
      super.show();

      for (int index = GameServerList.constants[21]; GameServerList.isLess(index, this.names.length); index++) {
         if (GameServerList.isNotNull(this.names[index])) {
            this.hasSelection = GameServerList.constants[21] != 0;
            break;
         }
      }

      if (GameServerList.isNonZero(this.hasSelection ? 1 : 0)) {
         GameScene.randomTile().show();
      }
   }

   @Override
   public final void render(ScaledCanvas canvas) {
      GameCanvas.renderBackground(canvas);

      for (int index = GameServerList.constants[21]; GameServerList.isLess(index, GameServerList.constants[7]); index++) {
         if (GameServerList.isEqual(this.selectedIndex, index)) {
            Painter.paintSelected(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
         } else {
            Painter.paintNormal(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
         }

         Painter.paintFrame(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
      }

      for (int index = GameServerList.constants[21]; GameServerList.isLess(index, GameServerList.constants[7]); index++) {
         if (GameServerList.isNotNull(this.names[index])) {
            ProtocolClient body = World.protocols[this.bodySpriteIds[index]];
            ProtocolClient head = World.protocols[this.headSpriteIds[index]];
            ProtocolClient arm = World.protocols[this.armSpriteIds[index]];
            ProtocolClient leg = World.protocols[this.legSpriteIds[index]];
            // Fall back to the default look while the body sprites are not ready
            if (!GameServerList.isNotNull(body.slots) || !GameServerList.isAtLeast(body.slots.length, GameServerList.constants[25])) {
               Player.refresh();
               body = Player.lookupEntry(this.frameIndices[index]);
            } else {
               for (int slot = GameServerList.constants[21]; GameServerList.isLess(slot, body.slots.length); slot++) {
                  if (!GameServerList.isNotNull(body.slots[slot])
                     || GameServerList.isZero(SpriteBank.isReady(body.slots[slot].spriteId) ? 1 : 0)) {
                     Player.refresh();
                     body = Player.lookupEntry(this.frameIndices[index]);
                     break;
                  }
               }
            }

            int centerX = this.originX + index * (this.cellWidth + this.cellGap) + this.cellWidth / GameServerList.constants[1];
            int baseY = GameServerList.constants[21];
            if (GameServerList.isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
               baseY = this.originY + this.cellHeight / GameServerList.constants[1] + GameServerList.constants[26];
               SpriteBank.drawSprite(
                  canvas,
                  leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[0]]
                     + leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[1]]
                     + leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[0]]
                     + head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[1]]
                     + head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[0]]
                     + arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[1]]
                     + arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[0]]
                     + body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[1]]
                     + body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               if (GameServerList.isEqual(this.selectedIndex, index)) {
                  BitmapFont.font14
                     .drawString(
                        canvas,
                        new StringBuilder()
                           .append(Assets.prefixes[GameServerList.constants[21]])
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[33],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[27]
                                    }
                                 ),
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[40],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[41],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[43],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[44],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                                    }
                                 )
                              )
                           )
                           .append(this.names[index])
                           .toString(),
                        GameCanvas.halfWidth,
                        this.originY - GameServerList.constants[54],
                        GameServerList.constants[1]
                     );
                  BitmapFont.backup
                     .drawOutlinedString(
                        canvas,
                        new StringBuilder()
                           .append(Assets.prefixes[GameServerList.constants[0]])
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[33],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[27]
                                    }
                                 ),
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[40],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[41],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[43],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[44],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                       (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                                    }
                                 )
                              )
                           )
                           .append(this.labels[index])
                           .toString(),
                        GameCanvas.halfWidth,
                        this.originY - GameServerList.constants[55],
                        GameServerList.constants[1],
                        BitmapFont.font01
                     );
                  BitmapFont.backup.drawOutlinedString(canvas, this.subtitles[index], GameCanvas.halfWidth, this.originY - GameServerList.constants[26], GameServerList.constants[1], BitmapFont.font01);
               }
            } else {
               baseY = this.originY + this.cellHeight / GameServerList.constants[1] - GameServerList.constants[8];
               SpriteBank.drawSprite(
                  canvas,
                  leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[0]]
                     + leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[1]]
                     + leg.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[7]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[0]]
                     + head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[1]]
                     + head.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[0]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[0]]
                     + arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[1]]
                     + arm.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[1]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               SpriteBank.drawSprite(
                  canvas,
                  body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].spriteId,
                  centerX
                     + Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[0]]
                     + body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].offsetX,
                  baseY
                     - Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[1]]
                     + body.slots[Player.boneOffsets[GameServerList.constants[21]][GameServerList.constants[21]][GameServerList.constants[21]]].offsetY,
                  GameServerList.constants[21],
                  GameServerList.constants[21]
               );
               BitmapFont.font14.drawString(canvas, this.names[index], centerX, this.originY + this.cellHeight / GameServerList.constants[1] + GameServerList.constants[8], GameServerList.constants[1]);
               BitmapFont.backup
                  .drawString(
                     canvas,
                     new StringBuilder()
                        .append(Assets.prefixes[GameServerList.constants[0]])
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[33],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[27]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[40],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[41],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[43],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[44],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                                 }
                              )
                           )
                        )
                        .append(this.labels[index])
                        .toString(),
                     centerX,
                     this.originY
                        + this.cellHeight / GameServerList.constants[1]
                        + GameServerList.constants[51],
                     GameServerList.constants[1]
                  );
               if (GameServerList.isGreater(GameCanvas.screenWidth, GameServerList.constants[10])) {
                  BitmapFont.backup
                     .drawString(
                        canvas,
                        this.subtitles[index],
                        centerX,
                        this.originY
                           + this.cellHeight / GameServerList.constants[1]
                           + GameServerList.constants[56],
                        GameServerList.constants[1]
                     );
               }
            }
         }
      }

      super.render(canvas);
   }

   @Override
   public final void handle(int command, Object source) {
      switch (command) {
         case 1000:
            this.connect();
            break;
         case 1001:
            NetworkClient.getInstance().disconnect();
            GameCanvas.instance.setFlags();
      }
   }

   // Polls the server until the handshake and the record download succeed
   public static void pollServer() {
      while (GameServerList.isNonZero(running ? 1 : 0)) {
         try {
            if (GameServerList.isZero(needsRefresh ? 1 : 0)) {
               GameCanvas.showExit();
            }

            Thread.sleep(3120L);
            String key = StringDecoder.bytesToString(
               new byte[]{
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                  (byte)GameServerList.constants[21], (byte)GameServerList.constants[59]
               }
            );
            String host = StringDecoder.decryptBlowfish(
               key,
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[60],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[62],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[63],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[65],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[66],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[59],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[68],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[73],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[63],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[53],
                     (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                  }
               )
            );
            int port = GameServerList.constants[86];

            try (Socket socket = NetUtil.openSocket(host, port)) {
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[33]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[73],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[87],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[88],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[89],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[91],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[92],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[93],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                           }
                        )
                     )
                  ),
                  GameServerList.constants[0] != 0
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[33]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[73],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[87],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[88],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[89],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[91],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[92],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[93],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                           }
                        )
                     )
                  )
               );
               if (GameServerList.isZero(authorized ? 1 : 0)) {
                  writer.println(MainCanvas.serverHost);
                  needsRefresh = GameServerList.constants[0] != 0;
               }

               String response = reader.readLine().trim();
               authorized = response.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[59],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[59],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[58]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[95],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[62],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[95],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[65],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[87],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[96],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[92],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[97],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[63],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                        }
                     )
                  )
               );
               if (GameServerList.isNonZero(authorized ? 1 : 0)) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  for (int line = GameServerList.constants[21]; GameServerList.isLess(line, lineCount); line++) {
                     String textLine = reader.readLine();
                     if (GameServerList.isNull(textLine)) {
                        break;
                     }

                     text.append(textLine)
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[98]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[44],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[99],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[100],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[91],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[89],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[3],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                                 }
                              )
                           )
                        );
                  }

                  String footer = reader.readLine();
                  ConnectScreen.messages.addElement(title);
                  ConnectScreen.messages.addElement(text.toString());
                  ConnectScreen.messages.addElement(footer);
                  String recordLine = reader.readLine();
                  String entryLine = reader.readLine();
                  String[] entryParts = AutoWalker.splitByDelimiter(
                     entryLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[101],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[27]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[102],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[66],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[103],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[63],
                              (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                           }
                        )
                     )
                  );

                  for (int part = GameServerList.constants[21]; GameServerList.isLess(part, entryParts.length); part++) {
                     entries.addElement(entryParts[part].trim());
                  }

                  GameCanvas.overlay = null;

                  try {
                     String[] records = AutoWalker.splitByDelimiter(
                        recordLine,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[24],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[101],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[27]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[102],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[66],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[103],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[63],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                              }
                           )
                        )
                     );
                     GameMidlet.names = new String[records.length];
                     GameMidlet.values = new String[records.length];
                     GameMidlet.sizes = new short[records.length];
                     GameMidlet.types = new byte[records.length];
                     GameMidlet.indexes = new int[records.length];

                     for (int record = GameServerList.constants[21]; GameServerList.isLess(record, records.length); record++) {
                        String recordText = records[record].trim();
                        String[] fields = AutoWalker.splitByDelimiter(
                           recordText,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[104],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[101],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[59]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[40],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[46],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[59],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[106],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[107],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[92],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                                    (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                                 }
                              )
                           )
                        );
                        GameMidlet.names[record] = fields[GameServerList.constants[21]];
                        GameMidlet.values[record] = fields[GameServerList.constants[0]];
                        GameMidlet.sizes[record] = Short.parseShort(fields[GameServerList.constants[1]]);
                        GameMidlet.types[record] = Byte.parseByte(fields[GameServerList.constants[7]]);
                        GameMidlet.indexes[record] = record;
                     }

                     GameMidlet.saveRecords();
                     NetSync.deleteAllRecords();
                     GameCanvas.initObjects();
                     GameCanvas.stage.show();
                     running = GameServerList.constants[21] != 0;
                  } catch (Exception recordError) {
                     GameCanvas.showMessage(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[58],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[33],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[59],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[58]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[73],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[108],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[109],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[88],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[68],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[110],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[57],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[62],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[106],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[111],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[95],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[87],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[73],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[104],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[91],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[93],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[99],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[19],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[112],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[103],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[116],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[107],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[100],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[85],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[88],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[106],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[3],
                                 (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                              }
                           )
                        )
                     );
                  }
               } else {
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[98],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[30],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[27],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[33],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[101],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[49],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[98]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[108],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[111],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[120],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[90],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[120],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[97],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[67],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[112],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[91],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[112],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[64],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[97],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[107],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[110],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[28],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[85],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[110],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[92],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[2],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[89],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[19],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[99],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[13],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[102],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[94],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[41],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[97],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[11],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[42],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[111],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[112],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[11],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[39],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[29],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[106],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[100],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[109],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[19],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[105],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[121],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[3],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[112],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[108],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[96],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[61],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[96],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[53],
                           (byte)GameServerList.constants[21], (byte)GameServerList.constants[53]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   public static void cinitclone() {
      initConstants();
      selectedName = "";
      entries = new EntryList();
   }

   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Constant table used throughout the class
   private static void initConstants() {
      constants = new int[130];
      constants[0] = " ".length();
      constants[1] = " ".length() << " ".length();
      constants[2] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 0xD3 ^ 134;
      constants[4] = (0x6A ^ 111) << (0xC0 ^ 197);
      constants[5] = " ".length() << (32 ^ 101 ^ " ".length() << ("   ".length() << " ".length()));
      constants[6] = 123 ^ 124;
      constants[7] = "   ".length();
      constants[8] = (125 ^ 72) << " ".length() ^ (94 ^ 49);
      constants[9] = (56 ^ 61) << " ".length();
      constants[10] = ((178 ^ 137) << " ".length() ^ (6 ^ 105)) << "   ".length();
      constants[11] = ("   ".length() << (12 ^ 9) ^ (24 ^ 93)) << " ".length();
      constants[12] = 114 ^ 73 ^ (126 ^ 111) << " ".length();
      constants[13] = (41 ^ 30) << " ".length();
      constants[14] = ((12 ^ 29) << " ".length() ^ (169 ^ 142)) << (" ".length() << " ".length());
      constants[15] = (8 ^ 7 ^ (87 ^ 82) << " ".length()) << ("   ".length() << " ".length());
      constants[16] = "   ".length() << " ".length();
      constants[17] = (88 ^ 37) << "   ".length();
      constants[18] = ((157 ^ 194) << (" ".length() << " ".length())) + ((175 ^ 184) << (120 ^ 125))
         - ((91 ^ 84) << (7 ^ 2)) + (333 + 111 - 326 + 247);
      constants[19] = (181 ^ 190) << "   ".length();
      constants[20] = ((48 ^ 53) << (14 ^ 11) ^ 156 + 111 - 212 + 118) << " ".length();
      constants[21] = (141 ^ 158) << (" ".length() << " ".length()) & ~((180 ^ 167) << (" ".length() << " ".length()));
      constants[22] = " ".length() << (" ".length() << " ".length());
      constants[23] = -" ".length();
      constants[24] = (234 ^ 199 ^ (65 ^ 76) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[25] = " ".length() << "   ".length();
      constants[26] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[27] = (52 ^ 57) << (" ".length() << " ".length());
      constants[28] = 241 ^ 196;
      constants[29] = ((112 ^ 43) << " ".length() ^ 94 + 127 - 77 + 33) << "   ".length();
      constants[30] = (40 ^ 49) << " ".length();
      constants[31] = 57 ^ 88 ^ (84 ^ 89) << "   ".length();
      constants[32] = 9 ^ 2;
      constants[33] = (19 + 158 - 150 + 160 ^ (69 ^ 84) << "   ".length()) << " ".length();
      constants[34] = "   ".length() << (" ".length() << " ".length());
      constants[35] = 30 ^ 19;
      constants[36] = (176 + 54 - 207 + 162 ^ (100 ^ 59) << " ".length()) << " ".length();
      constants[37] = 166 ^ 169;
      constants[38] = "   ".length() << "   ".length();
      constants[39] = (31 ^ 46) << " ".length();
      constants[40] = 217 ^ 154;
      constants[41] = 167 + 17 - 137 + 182 ^ (238 ^ 183) << " ".length();
      constants[42] = (138 ^ 145) << (" ".length() << " ".length());
      constants[43] = (55 ^ 38) << (" ".length() << " ".length());
      constants[44] = (124 ^ 87) << " ".length();
      constants[45] = 124 ^ 109;
      constants[46] = ((144 ^ 199) << " ".length() ^ 26 + 39 - 43 + 145) << "   ".length();
      constants[47] = (86 ^ 95) << " ".length();
      constants[48] = 212 ^ 199;
      constants[49] = (39 ^ 64) ^ "   ".length() << " ".length();
      constants[50] = 124 ^ 15 ^ (161 ^ 146) << " ".length();
      constants[51] = (111 ^ 100) << " ".length();
      constants[52] = 149 ^ 130;
      constants[53] = (143 + 108 - 159 + 69 ^ (130 ^ 165) << (" ".length() << " ".length()));
      constants[54] = (9 + 0 - -53 + 97 ^ (121 ^ 32) << " ".length());
      constants[55] = (20 ^ 19) << (" ".length() << " ".length());
      constants[56] = (9 ^ 24) << " ".length();
      constants[57] = (174 ^ 171) << (" ".length() << (" ".length() << " ".length())) ^ (98 ^ 3);
      constants[58] = (60 + 39 - 77 + 125 ^ (166 ^ 163) << (50 ^ 55));
      constants[59] = (219 ^ 192) << " ".length();
      constants[60] = 26 ^ 95;
      constants[61] = (76 ^ 65) << "   ".length();
      constants[62] = 6 ^ 75;
      constants[63] = 29 ^ 122;
      constants[64] = (57 ^ 60) << (" ".length() << (" ".length() << " ".length()));
      constants[65] = (102 + 124 - 155 + 170 ^ (63 ^ 30) << (" ".length() << " ".length()));
      constants[66] = (26 ^ 3) << "   ".length() ^ 90 + 9 - -1 + 55;
      constants[67] = ("   ".length() << (" ".length() << " ".length()) ^ (148 ^ 163)) << " ".length();
      constants[68] = ((77 ^ 66) << " ".length() ^ (93 ^ 106)) << " ".length();
      constants[69] = 129 ^ 154;
      constants[70] = 89 ^ 68;
      constants[71] = (117 ^ 122) << " ".length();
      constants[72] = "   ".length() ^ (63 ^ 56) << (" ".length() << " ".length());
      constants[73] = "   ".length() << " ".length() ^ (0 ^ 45);
      constants[74] = (121 ^ 114) << "   ".length() ^ (186 ^ 195);
      constants[75] = 5 + 48 - -23 + 63 ^ (125 ^ 104) << "   ".length();
      constants[76] = ((167 ^ 138) << (" ".length() << " ".length()) ^ 134 + 89 - 207 + 173) << (" ".length() << " ".length());
      constants[77] = (43 + 128 - 102 + 64 ^ (101 ^ 96) << (3 ^ 6));
      constants[78] = (92 ^ 97 ^ (177 ^ 166) << " ".length()) << " ".length();
      constants[79] = 110 ^ 73;
      constants[80] = (78 ^ 91 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[81] = 233 ^ 192;
      constants[82] = ((8 ^ 23) << " ".length() ^ (178 ^ 153)) << " ".length();
      constants[83] = (180 ^ 153 ^ (65 ^ 82) << " ".length()) << (" ".length() << " ".length());
      constants[84] = (81 ^ 70) << " ".length();
      constants[85] = 166 ^ 137;
      constants[86] = 283 + 259 - 437 + 400 << (" ".length() << (" ".length() << " ".length()));
      constants[87] = ((241 ^ 182) << " ".length() ^ 154 + 151 - 230 + 88) << " ".length();
      constants[88] = (199 ^ 180) << " ".length() ^ 26 + 156 - 165 + 158;
      constants[89] = ((76 ^ 91) << "   ".length() ^ 132 + 120 - 221 + 128) << " ".length();
      constants[90] = (51 + 115 - 80 + 93 ^ (208 ^ 149) << " ".length()) << " ".length();
      constants[91] = 102 ^ 11;
      constants[92] = 137 ^ 198;
      constants[93] = (173 ^ 136) << " ".length() ^ (25 ^ 56);
      constants[94] = 44 ^ 93 ^ (79 ^ 108) << " ".length();
      constants[95] = 255 ^ 140;
      constants[96] = 81 ^ 0;
      constants[97] = (184 ^ 179) << (" ".length() << " ".length()) ^ (245 ^ 174);
      constants[98] = (1 ^ 14) << " ".length() ^ (4 ^ 35);
      constants[99] = 40 ^ 81;
      constants[100] = 147 ^ 172 ^ (69 ^ 64) << (" ".length() << (" ".length() << " ".length()));
      constants[101] = (151 ^ 160) << " ".length() ^ (157 ^ 144);
      constants[102] = ((52 ^ 17) << (" ".length() << " ".length()) ^ 124 + 100 - 117 + 22) << (" ".length() << " ".length());
      constants[103] = ((152 ^ 151) << (" ".length() << " ".length()) ^ (203 ^ 194)) << " ".length();
      constants[104] = 166 ^ 195;
      constants[105] = 201 ^ 184;
      constants[106] = 35 ^ 98;
      constants[107] = (106 ^ 101) << "   ".length();
      constants[108] = ((183 ^ 188) << (" ".length() << (" ".length() << " ".length())) ^ 46 + 50 - -68 + 9) << (" ".length() << " ".length());
      constants[109] = 39 ^ 78;
      constants[110] = (7 ^ 52 ^ (41 ^ 46) << " ".length()) << " ".length();
      constants[111] = (86 ^ 81) << (" ".length() << (" ".length() << " ".length()));
      constants[112] = (169 ^ 156) << " ".length() ^ (154 ^ 183);
      constants[113] = (170 ^ 183) << " ".length();
      constants[114] = 147 ^ 178 ^ (15 ^ 2) << " ".length();
      constants[115] = (12 ^ 3) << (" ".length() << " ".length());
      constants[116] = (186 ^ 155) << " ".length();
      constants[117] = (120 ^ 103) << " ".length();
      constants[118] = 128 ^ 191;
      constants[119] = " ".length() << ("   ".length() << " ".length());
      constants[120] = (" ".length() ^ (103 ^ 118) << " ".length()) << " ".length();
      constants[121] = 52 ^ 11 ^ (140 ^ 145) << (" ".length() << " ".length());
      constants[122] = ((4 ^ 109) << " ".length() ^ 110 + 9 - -41 + 33) << (" ".length() << " ".length());
      constants[123] = 230 ^ 191;
      constants[124] = (141 ^ 138) << (" ".length() << (" ".length() << " ".length())) ^ (109 ^ 70);
      constants[125] = (90 ^ 77) << (" ".length() << " ".length());
      constants[126] = 4 ^ 89;
      constants[127] = (71 ^ 104) << " ".length();
      constants[128] = 164 + 187 - 182 + 72 ^ (86 ^ 1) << " ".length();
      constants[129] = "   ".length() << (76 + 66 - 82 + 95 ^ (66 ^ 13) << " ".length());
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   public static void clears() {
      instance = null;
      selectedName = null;
      running = false;
      authorized = false;
      entries = null;
      needsRefresh = false;
      constants = null;
   }
}
