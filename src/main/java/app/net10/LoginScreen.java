package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class LoginScreen extends GameController implements Dispatcher {
   private static LoginScreen instance;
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
   private MenuItem selectButton;
   private int scrollTimer;
   public boolean hasSelection = LoginScreen.constants[0] != 0;
   private int leftBound = GameCanvas.screenHeight / LoginScreen.constants[1] - LoginScreen.constants[1];
   private int rightBound = GameCanvas.screenHeight / LoginScreen.constants[1] + LoginScreen.constants[1];
   public static String currentName;
   public static boolean running;
   public static boolean authorized;
   public static ChatClient3 entries;
   public static boolean needsRefresh;
   private static int[] constants;

   static {
      Static.regClass(175);
      cinitclone();
   }

   public static LoginScreen getInstance() {
      if (LoginScreen.isNull(instance)) {
         instance = new LoginScreen();
      }

      return instance;
   }

   public LoginScreen() {
      this.cellWidth = LoginScreen.constants[2];
      this.cellHeight = LoginScreen.constants[3];
      if (LoginScreen.isLess(GameCanvas.screenWidth, LoginScreen.constants[4])) {
         this.cellWidth = LoginScreen.constants[5];
      }

      this.cellGap = LoginScreen.constants[6];
      this.originX = (GameCanvas.screenWidth - LoginScreen.constants[7] * this.cellWidth >> LoginScreen.constants[0]) - LoginScreen.constants[8];
      this.originY = GameCanvas.centerY - (this.cellHeight >> LoginScreen.constants[0]) + LoginScreen.constants[9];
      if (LoginScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)
         && LoginScreen.isGreater(GameCanvas.screenWidth, LoginScreen.constants[10])) {
         this.cellWidth = LoginScreen.constants[11];
         this.cellGap = LoginScreen.constants[12];
         this.cellHeight = LoginScreen.constants[13];
         this.originX = (GameCanvas.screenWidth - LoginScreen.constants[7] * this.cellWidth >> LoginScreen.constants[0])
            - LoginScreen.constants[14];
         this.originY = GameCanvas.centerY - (this.cellHeight >> LoginScreen.constants[0]);
         if (LoginScreen.isLess(GameCanvas.screenWidth, LoginScreen.constants[15])) {
            this.cellGap = LoginScreen.constants[16];
            this.originX = (GameCanvas.screenWidth - LoginScreen.constants[7] * this.cellWidth >> LoginScreen.constants[0])
               - LoginScreen.constants[16];
         }
      }

      this.leftCommand = null;
      this.selectButton = new MenuItem(Labels.softKeyLeft, this, LoginScreen.constants[17], null);
      this.middleCommand = new MenuItem("", this, LoginScreen.constants[17], null);
      this.rightCommand = new MenuItem(Labels.softKeyRight, this, LoginScreen.constants[18], null);
      this.leftCommand = this.selectButton;
      if (LoginScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         this.middleCommand = null;
         this.leftCommand = null;
      }

      if (LoginScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)
         && LoginScreen.isAtLeast(GameCanvas.screenWidth, LoginScreen.constants[15])) {
         this.rightCommand.x = GameCanvas.screenWidth / LoginScreen.constants[1] + LoginScreen.constants[19];
         this.rightCommand.y = GameCanvas.screenHeight - LoginScreen.constants[20];
      }
   }

   private void connect() {
      if (LoginScreen.isNotNull(this.names[this.selectedIndex])) {
         currentName = this.names[this.selectedIndex];
         ServerLink5.getInstance().sendSelectCharacter(this.names[this.selectedIndex]);
         GameCanvas.showAlert(Labels.UI_BOTTOM);
         GameCanvas.menuOpen = LoginScreen.constants[0] != 0;
      } else {
         GameScene.getInstance().enter();
      }
   }

   @Override
   public final void processInput() {
      super.processInput();
      if (LoginScreen.isNonZero(GameCanvas.pressedKeys[LoginScreen.constants[16]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex + LoginScreen.constants[0];
         if (LoginScreen.isAtLeast(this.selectedIndex, LoginScreen.constants[7])) {
            this.selectedIndex = LoginScreen.constants[21];
         }
      }

      if (LoginScreen.isNonZero(GameCanvas.pressedKeys[LoginScreen.constants[22]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex - LoginScreen.constants[0];
         if (LoginScreen.isNegative(this.selectedIndex)) {
            this.selectedIndex = LoginScreen.constants[1];
         }
      }

      if (LoginScreen.isNonZero(GameCanvas.viewFrozen ? 1 : 0)
         && LoginScreen.isNonZero(
            GameCanvas.checkRectHit(this.originX, this.originY, LoginScreen.constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)
               ? 1
               : 0
         )) {
         int touchedIndex;
         if (LoginScreen.isGreater(touchedIndex = (GameCanvas.viewOffsetX - this.originX) / (this.cellWidth + this.cellGap), LoginScreen.constants[1])) {
            touchedIndex = LoginScreen.constants[1];
         }

         if (LoginScreen.isNegative(touchedIndex)) {
            touchedIndex = LoginScreen.constants[21];
         }

         this.selectedIndex = touchedIndex;
      }

      if (LoginScreen.isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
         if (LoginScreen.isNonZero(
            GameCanvas.checkRectHit(this.originX, this.originY, LoginScreen.constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)
               ? 1
               : 0
         )) {
            this.scrollTimer = LoginScreen.constants[8];
         } else {
            this.selectedIndex = LoginScreen.constants[23];
         }
      }

      GameCanvas.clearHeldKeys();
      GameCanvas.clearPressedKeys();
   }

   @Override
   public final void onTick() {
      if (LoginScreen.isGreater(Viewport.backgroundScroll += LoginScreen.constants[0], GameCanvas.screenWidth * LoginScreen.constants[7] + LoginScreen.constants[24])) {
         Viewport.backgroundScroll = LoginScreen.constants[24];
      }

      // A tap on a slot selects it after a short delay
      if (LoginScreen.isPositive(this.scrollTimer)) {
         this.scrollTimer = this.scrollTimer - LoginScreen.constants[0];
         if (LoginScreen.isZero(this.scrollTimer) && LoginScreen.isNonNegative(this.selectedIndex)) {
            this.connect();
         }
      }
   }

   @Override
   public final void enter() {
      Clock.clear();
      System.gc();
      super.enter();

      this.hasSelection = LoginScreen.constants[0] != 0;
      for (int index = LoginScreen.constants[21]; LoginScreen.isLess(index, this.names.length); index++) {
         if (LoginScreen.isNotNull(this.names[index])) {
            this.hasSelection = LoginScreen.constants[21] != 0;
            break;
         }
      }

      if (LoginScreen.isNonZero(this.hasSelection ? 1 : 0)) {
         GameScene.getInstance().enter();
      }
   }

   @Override
   public final void paint(ScaledGraphics canvas) {
      GameCanvas.drawScene(canvas);

      for (int index = LoginScreen.constants[21]; LoginScreen.isLess(index, LoginScreen.constants[7]); index++) {
         if (LoginScreen.isEqual(this.selectedIndex, index)) {
            Renderer.fillHighlight(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
         } else {
            Renderer.fillPanel(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
         }

         Renderer.drawPanel(this.originX + index * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, canvas);
      }

      for (int index = LoginScreen.constants[21]; LoginScreen.isLess(index, LoginScreen.constants[7]); index++) {
         if (LoginScreen.isNotNull(this.names[index])) {
            Animation2 body = Viewport.animations[this.bodySpriteIds[index]];
            Animation2 head = Viewport.animations[this.headSpriteIds[index]];
            Animation2 arm = Viewport.animations[this.armSpriteIds[index]];
            Animation2 leg = Viewport.animations[this.legSpriteIds[index]];
            // Fall back to the default look while the body sprites are not ready
            if (!LoginScreen.isNotNull(body.slots) || !LoginScreen.isAtLeast(body.slots.length, LoginScreen.constants[25])) {
               Session.refresh();
               body = Session.lookupEntry(this.frameIndices[index]);
            } else {
               for (int slot = LoginScreen.constants[21]; LoginScreen.isLess(slot, body.slots.length); slot++) {
                  if (!LoginScreen.isNotNull(body.slots[slot])
                     || LoginScreen.isZero(TileSheet2.isTileReady(body.slots[slot].spriteId) ? 1 : 0)) {
                     Session.refresh();
                     body = Session.lookupEntry(this.frameIndices[index]);
                     break;
                  }
               }
            }

            int centerX = this.originX + index * (this.cellWidth + this.cellGap) + this.cellWidth / LoginScreen.constants[1];
            int baseY = LoginScreen.constants[21];
            if (LoginScreen.isZero(GameCanvas.touchEnabled ? 1 : 0)) {
               baseY = this.originY + this.cellHeight / LoginScreen.constants[1] + LoginScreen.constants[26];
               TileSheet2.drawTileCached(
                  canvas,
                  leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[0]]
                     + leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[1]]
                     + leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[0]]
                     + head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[1]]
                     + head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[0]]
                     + arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[1]]
                     + arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[0]]
                     + body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[1]]
                     + body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               if (LoginScreen.isEqual(this.selectedIndex, index)) {
                  BitmapFont.titleFont
                     .drawString(
                        canvas,
                        new StringBuilder()
                           .append(Labels.prefixes[LoginScreen.constants[21]])
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeBytePairs(
                                    new byte[]{
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27]
                                    }
                                 ),
                                 StringDecoder.decodeBytePairs(
                                    new byte[]{
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[40],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[41],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[43],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[44],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                                    }
                                 )
                              )
                           )
                           .append(this.names[index])
                           .toString(),
                        GameCanvas.centerX,
                        this.originY - LoginScreen.constants[54],
                        LoginScreen.constants[1]
                     );
                  BitmapFont.fontK
                     .drawOutlinedString(
                        canvas,
                        new StringBuilder()
                           .append(Labels.prefixes[LoginScreen.constants[0]])
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeBytePairs(
                                    new byte[]{
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27]
                                    }
                                 ),
                                 StringDecoder.decodeBytePairs(
                                    new byte[]{
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[40],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[41],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[43],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[44],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                       (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                                    }
                                 )
                              )
                           )
                           .append(this.labels[index])
                           .toString(),
                        GameCanvas.centerX,
                        this.originY - LoginScreen.constants[55],
                        LoginScreen.constants[1],
                        BitmapFont.fontB
                     );
                  BitmapFont.fontK.drawOutlinedString(canvas, this.subtitles[index], GameCanvas.centerX, this.originY - LoginScreen.constants[26], LoginScreen.constants[1], BitmapFont.fontB);
               }
            } else {
               baseY = this.originY + this.cellHeight / LoginScreen.constants[1] - LoginScreen.constants[8];
               TileSheet2.drawTileCached(
                  canvas,
                  leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[0]]
                     + leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[1]]
                     + leg.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[7]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[0]]
                     + head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[1]]
                     + head.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[0]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[0]]
                     + arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[1]]
                     + arm.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[1]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               TileSheet2.drawTileCached(
                  canvas,
                  body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].spriteId,
                  centerX
                     + Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[0]]
                     + body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].offsetX,
                  baseY
                     - Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[1]]
                     + body.slots[Session.boneOffsets[LoginScreen.constants[21]][LoginScreen.constants[21]][LoginScreen.constants[21]]].offsetY,
                  LoginScreen.constants[21],
                  LoginScreen.constants[21]
               );
               BitmapFont.titleFont.drawString(canvas, this.names[index], centerX, this.originY + this.cellHeight / LoginScreen.constants[1] + LoginScreen.constants[8], LoginScreen.constants[1]);
               BitmapFont.fontK
                  .drawString(
                     canvas,
                     new StringBuilder()
                        .append(Labels.prefixes[LoginScreen.constants[0]])
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27]
                                 }
                              ),
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[40],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[41],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[43],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[44],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                                 }
                              )
                           )
                        )
                        .append(this.labels[index])
                        .toString(),
                     centerX,
                     this.originY
                        + this.cellHeight / LoginScreen.constants[1]
                        + LoginScreen.constants[51],
                     LoginScreen.constants[1]
                  );
               if (LoginScreen.isGreater(GameCanvas.screenWidth, LoginScreen.constants[10])) {
                  BitmapFont.fontK
                     .drawString(
                        canvas,
                        this.subtitles[index],
                        centerX,
                        this.originY
                           + this.cellHeight / LoginScreen.constants[1]
                           + LoginScreen.constants[56],
                        LoginScreen.constants[1]
                     );
               }
            }
         }
      }

      super.paint(canvas);
   }

   @Override
   public final void dispatch(int command, Object source) {
      switch (command) {
         case 1000:
            this.connect();
            break;
         case 1001:
            ChatClient4.getInstance().disconnect();
            GameCanvas.instance.requestReset();
      }
   }

   // Polls the server until the handshake and the record download succeed
   public static void pollServer() {
      while (LoginScreen.isNonZero(running ? 1 : 0)) {
         try {
            if (LoginScreen.isZero(needsRefresh ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String key = StringDecoder.decodeBytePairs(
               new byte[]{
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                  (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59]
               }
            );
            String host = StringDecoder.decryptBlowfish(
               key,
               StringDecoder.decodeBytePairs(
                  new byte[]{
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[60],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[62],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[63],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[65],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[66],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[68],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[73],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[63],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53],
                     (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                  }
               )
            );
            int port = LoginScreen.constants[86];

            try (Socket socket = SocketFactory.openSocket(host, port)) {
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[73],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[87],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[88],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[89],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[91],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[92],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[93],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                           }
                        )
                     )
                  ),
                  LoginScreen.constants[0] != 0
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[73],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[87],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[88],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[89],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[91],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[92],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[93],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                           }
                        )
                     )
                  )
               );
               if (LoginScreen.isZero(authorized ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  needsRefresh = LoginScreen.constants[0] != 0;
               }

               String response = reader.readLine().trim();
               authorized = response.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58]
                        }
                     ),
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[95],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[62],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[95],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[65],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[87],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[96],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[92],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[97],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[63],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                        }
                     )
                  )
               );
               if (LoginScreen.isNonZero(authorized ? 1 : 0)) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  for (int line = LoginScreen.constants[21]; LoginScreen.isLess(line, lineCount); line++) {
                     String textLine = reader.readLine();
                     if (LoginScreen.isNull(textLine)) {
                        break;
                     }

                     text.append(textLine)
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[98]
                                 }
                              ),
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[44],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[99],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[100],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[91],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[89],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[3],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                                 }
                              )
                           )
                        );
                  }

                  String footer = reader.readLine();
                  NetworkCanvas.messages.addElement(title);
                  NetworkCanvas.messages.addElement(text.toString());
                  NetworkCanvas.messages.addElement(footer);
                  String recordLine = reader.readLine();
                  String entryLine = reader.readLine();
                  String[] entryParts = NetworkClient5.split(
                     entryLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[101],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[102],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[66],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[103],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[63],
                              (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                           }
                        )
                     )
                  );

                  for (int part = LoginScreen.constants[21]; LoginScreen.isLess(part, entryParts.length); part++) {
                     entries.addElement(entryParts[part].trim());
                  }

                  GameCanvas.activeMenu = null;

                  try {
                     String[] records = NetworkClient5.split(
                        recordLine,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[24],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[101],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[102],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[66],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[103],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[63],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                              }
                           )
                        )
                     );
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     for (int record = LoginScreen.constants[21]; LoginScreen.isLess(record, records.length); record++) {
                        String recordText = records[record].trim();
                        String[] fields = NetworkClient5.split(
                           recordText,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[104],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[101],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59]
                                 }
                              ),
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[40],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[46],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[106],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[107],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[92],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                                    (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                                 }
                              )
                           )
                        );
                        AppMidlet.recordNames[record] = fields[LoginScreen.constants[21]];
                        AppMidlet.recordValues[record] = fields[LoginScreen.constants[0]];
                        AppMidlet.recordShorts[record] = Short.parseShort(fields[LoginScreen.constants[1]]);
                        AppMidlet.recordBytes[record] = Byte.parseByte(fields[LoginScreen.constants[7]]);
                        AppMidlet.recordInts[record] = record;
                     }

                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     running = LoginScreen.constants[21] != 0;
                  } catch (Exception recordError) {
                     GameCanvas.showAlert(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[59],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[58]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[73],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[108],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[109],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[88],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[68],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[110],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[57],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[62],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[106],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[111],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[95],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[87],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[73],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[104],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[91],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[93],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[99],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[19],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[112],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[103],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[116],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[107],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[100],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[85],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[88],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[106],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[3],
                                 (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
                              }
                           )
                        )
                     );
                  }
               } else {
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[98],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[30],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[27],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[33],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[101],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[49],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[98]
                        }
                     ),
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[108],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[111],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[120],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[90],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[120],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[97],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[67],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[112],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[91],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[112],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[64],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[97],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[107],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[110],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[28],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[85],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[110],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[92],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[2],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[89],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[19],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[99],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[13],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[102],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[94],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[41],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[97],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[11],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[42],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[111],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[112],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[11],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[39],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[29],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[106],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[100],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[109],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[19],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[105],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[121],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[3],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[112],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[108],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[96],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[61],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[96],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53],
                           (byte)LoginScreen.constants[21], (byte)LoginScreen.constants[53]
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
      currentName = "";
      entries = new ChatClient3();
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
      currentName = null;
      running = false;
      authorized = false;
      entries = null;
      needsRefresh = false;
      constants = null;
   }
}
