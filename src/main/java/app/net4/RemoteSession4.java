package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteSession4 extends BaseTask {

   private SyncClient2 state;
   public int mode;
   public static boolean idle;
   public static long lastTime;
   public static boolean active;
   public static boolean authorized;
   public static ServerConnection3 messages;
   public static boolean pending;
   private static int[] constants;

   static {
      Static.regClass(54);
      initStatics();
   }

   public final void begin() {
      super.prepare();
      this.state = Player.stateFor(constants[0]);
      if(isNotNull(this.state)) {
         this.mode = this.state.flags;
         this.targetLevel = this.state.level;
         if(equalInts(Config.level, this.state.level) && isZero(Config.zone % constants[1])) {
            this.targetZone = Config.zone;
            return;
         }
      }

      this.targetZone = constants[1];
   }

   @Override
   public void refresh() {
      this.state = Player.stateFor(constants[0]);
      super.refresh();
   }

   @Override
   public final void execute() {
      if(isNull(this.state)) {
         boolean entry = false;
         if(isNonZero(Config.needsTransfer(Config.level)?1:0)) {
            entry = true;
         }

         if(entry) {
            World.transfer(constants[2], constants[3], constants[4]);
            SocketFactory.pause(2000L);
            this.state = Player.stateFor(constants[0]);
            if(isNull(this.state)) {
               return;
            }
            this.mode = this.state.flags;
            this.targetLevel = this.state.level;
            if(equalInts(Config.level, this.state.level) && isZero(Config.zone % constants[1])) {
               this.targetZone = Config.zone;
               return;
            }
            return;
         } else {
            moveTo(constants[0], constants[5], constants[6], constants[6]);
         }
      }

      if(isNonNegative(this.targetLevel)) {
         if(isNonZero(needsRecovery(Player.self())?1:0)) {
            if(isNonZero(Player.autoRecover?1:0)) {
               recover(constants[0] != 0);
            }
         } else if(equalInts(Config.level, this.targetLevel) && equalInts(Config.zone, this.targetZone)) {
            boolean limitReached = false;
            if(isNotNull(this.state) && atLeast(this.state.major, this.state.minor)) {
               limitReached = true;
            }

            if(limitReached) {
               String keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[20], (byte)constants[4], (byte)constants[23], (byte)constants[4], (byte)constants[26]});
               String packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[28], (byte)constants[4], (byte)constants[29], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[31], (byte)constants[4], (byte)constants[32], (byte)constants[4], (byte)constants[33], (byte)constants[4], (byte)constants[33], (byte)constants[4], (byte)constants[34], (byte)constants[4], (byte)constants[36], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[48], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[54], (byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[48], (byte)constants[4], (byte)constants[62], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[71], (byte)constants[4], (byte)constants[71]});
               CommandRunner.log(StringDecoder.decryptBlowfish(keyText, packed));
               CommandRunner.pop();
            } else {
               applyFlags(this.mode, constants[15]);
               if(lessThan(Player.self().hp, Player.self().maxHp * Player.hpPercent / constants[73])) {
                  Player.self().useItem(constants[35]);
               }

               if(lessThan(Player.self().mp, Player.self().maxMp * Player.mpPercent / constants[73])) {
                  int now = (int)(System.currentTimeMillis() / 1000L);

                  // an active effect of this kind with time left means nothing needs to be used
                  for(int index = constants[4]; lessThan(index, Player.self().effects.size()); ++index) {
                     Downloader entry = (Downloader)Player.self().effects.elementAt(index);
                     if(equalInts(entry.owner.id, constants[41]) && atLeast(entry.ratio - (now - entry.slot), constants[3])) {
                        return;
                     }
                  }

                  Player.self().useItem(constants[7]);
                  return;
               }
            }
         } else {
            moveTo(this.targetLevel, this.targetZone, this.targetX, this.targetY);
            return;
         }
      } else {
         CommandRunner.pop();
      }

   }

   @Override
   public final String toString() {
      String keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[74], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[23], (byte)constants[4], (byte)constants[75]});
      String packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[76], (byte)constants[4], (byte)constants[76], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[77], (byte)constants[4], (byte)constants[78], (byte)constants[4], (byte)constants[34], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[79], (byte)constants[4], (byte)constants[80], (byte)constants[4], (byte)constants[81], (byte)constants[4], (byte)constants[77], (byte)constants[4], (byte)constants[82], (byte)constants[4], (byte)constants[62], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[28], (byte)constants[4], (byte)constants[77], (byte)constants[4], (byte)constants[84], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[71], (byte)constants[4], (byte)constants[71]});
      return StringDecoder.decryptBlowfish(keyText, packed);
   }

   public static void connectLoop() {
      while(isNonZero(active?1:0)) {
         try {
            if(isZero(pending?1:0)) {
               GameScreen2.showExit();
            }

            Thread.sleep(3120L);
            String keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[83]});
            String packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[87], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[89], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[34], (byte)constants[4], (byte)constants[91], (byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[77], (byte)constants[4], (byte)constants[93], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[93], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[71], (byte)constants[4], (byte)constants[71]});
            String host = StringDecoder.decryptBlowfish(keyText, packed);
            int port = constants[94];
            Socket socket = null;

            try {
               Throwable primaryError;
               socket = SocketFactory.open(host, port);
               primaryError = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[23]});
                  packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[95], (byte)constants[4], (byte)constants[81], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[96], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[97], (byte)constants[4], (byte)constants[98], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[84], (byte)constants[4], (byte)constants[71]});
                  String text = StringDecoder.decryptBlowfish(keyText, packed);
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, text), constants[0] != 0);
                  InputStream in = socket.getInputStream();
                  keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[23]});
                  packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[95], (byte)constants[4], (byte)constants[81], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[96], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[97], (byte)constants[4], (byte)constants[98], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[84], (byte)constants[4], (byte)constants[71]});
                  text = StringDecoder.decryptBlowfish(keyText, packed);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, text));
                  authorized = false;
                  if(isZero(authorized?1:0)) {
                     writer.println(GameScreen3.outgoingLine);
                     pending = constants[0] != 0;
                  }

                  String reply = reader.readLine().trim();
                  keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[51]});
                  packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[93], (byte)constants[4], (byte)constants[100], (byte)constants[4], (byte)constants[89], (byte)constants[4], (byte)constants[100], (byte)constants[4], (byte)constants[34], (byte)constants[4], (byte)constants[95], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[98], (byte)constants[4], (byte)constants[101], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[71]});
                  String expected = StringDecoder.decryptBlowfish(keyText, packed);
                  authorized = reply.equals(expected);
                  if(isNonZero(authorized?1:0)) {
                     String tempstr = reader.readLine();
                     String itemsTaken = reader.readLine();
                     int iTakenNumLines = Integer.parseInt(itemsTaken);
                     StringBuffer sbItemsTaken = new StringBuffer();

                     for(int iLine = constants[4]; lessThan(iLine, iTakenNumLines); ++iLine) {
                        String line = reader.readLine();
                        keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[74]});
                        packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[78], (byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[62], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[80], (byte)constants[4], (byte)constants[97], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[96], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[102], (byte)constants[4], (byte)constants[71]});
                        text = StringDecoder.decryptBlowfish(keyText, packed);
                        sbItemsTaken.append(line + text);
                     }

                     String iCredits = reader.readLine();
                     ClientScreen.results.addElement(tempstr);
                     ClientScreen.results.addElement(sbItemsTaken.toString());
                     ClientScreen.results.addElement(iCredits);
                     String temp = reader.readLine();
                     String max = reader.readLine();
                     keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[31], (byte)constants[4], (byte)constants[86]});
                     packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[103], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[91], (byte)constants[4], (byte)constants[54], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[71]});
                     String[] totalNumItems = CommandRunner.splitString(max, StringDecoder.decryptBlowfish(keyText, packed));

                     for(int index = constants[4]; lessThan(index, totalNumItems.length); ++index) {
                        messages.addElement(totalNumItems[index].trim());
                     }

                     GameScreen2.activeDialog = null;

                     try {
                        keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[73], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[31], (byte)constants[4], (byte)constants[86]});
                        packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[103], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[91], (byte)constants[4], (byte)constants[54], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[85], (byte)constants[4], (byte)constants[71]});
                        text = StringDecoder.decryptBlowfish(keyText, packed);
                        String[] strItems = CommandRunner.splitString(temp, text);
                        AppMidlet.itemNames = new String[strItems.length];
                        AppMidlet.itemValues = new String[strItems.length];
                        AppMidlet.itemCodes = new short[strItems.length];
                        AppMidlet.itemTypes = new byte[strItems.length];
                        AppMidlet.itemIds = new int[strItems.length];

                        for(int itemIndex = constants[4]; lessThan(itemIndex, strItems.length); ++itemIndex) {
                           String values = strItems[itemIndex].trim();
                           keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[20], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[31], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[83]});
                           packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[104], (byte)constants[4], (byte)constants[93], (byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[82], (byte)constants[4], (byte)constants[98], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[71]});
                           String tempitem = StringDecoder.decryptBlowfish(keyText, packed);
                           String[] data = CommandRunner.splitString(values, tempitem);
                           AppMidlet.itemNames[itemIndex] = data[constants[4]];
                           AppMidlet.itemValues[itemIndex] = data[constants[0]];
                           AppMidlet.itemCodes[itemIndex] = Short.parseShort(data[constants[3]]);
                           AppMidlet.itemTypes[itemIndex] = Byte.parseByte(data[constants[9]]);
                           AppMidlet.itemIds[itemIndex] = itemIndex;
                        }

                        AppMidlet.saveItems();
                        RecordSync.wipeRecords();
                        GameScreen2.initViews();
                        GameScreen2.mapView.reload();
                        active = constants[4] != 0;
                     } catch (Exception e) {
                        keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[51], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[23], (byte)constants[4], (byte)constants[83], (byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[51]});
                        packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[36], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[106], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[81], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[77], (byte)constants[4], (byte)constants[107], (byte)constants[4], (byte)constants[26], (byte)constants[4], (byte)constants[89], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[108], (byte)constants[4], (byte)constants[100], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[95], (byte)constants[4], (byte)constants[57], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[20], (byte)constants[4], (byte)constants[97], (byte)constants[4], (byte)constants[84], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[62], (byte)constants[4], (byte)constants[29], (byte)constants[4], (byte)constants[109], (byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[54], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[48], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[82], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[80], (byte)constants[4], (byte)constants[28], (byte)constants[4], (byte)constants[81], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[102], (byte)constants[4], (byte)constants[71]});
                        GameScreen2.showAlert(StringDecoder.decryptBlowfish(keyText, packed));
                     }
                  } else {
                     GameScreen2.showAlert(reader.readLine());
                  }
               } catch (Throwable t) {
                  primaryError = t;
                  throw t;
               } finally {
                  if(isNotNull(socket)) {
                     if(isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               e.printStackTrace();
               keyText = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[74], (byte)constants[4], (byte)constants[12], (byte)constants[4], (byte)constants[86], (byte)constants[4], (byte)constants[23], (byte)constants[4], (byte)constants[31], (byte)constants[4], (byte)constants[17], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[74]});
               packed = StringDecoder.packBytePairs(new byte[] {(byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[36], (byte)constants[4], (byte)constants[108], (byte)constants[4], (byte)constants[117], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[30], (byte)constants[4], (byte)constants[117], (byte)constants[4], (byte)constants[101], (byte)constants[4], (byte)constants[92], (byte)constants[4], (byte)constants[109], (byte)constants[4], (byte)constants[97], (byte)constants[4], (byte)constants[109], (byte)constants[4], (byte)constants[90], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[101], (byte)constants[4], (byte)constants[82], (byte)constants[4], (byte)constants[107], (byte)constants[4], (byte)constants[8], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[28], (byte)constants[4], (byte)constants[107], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[98], (byte)constants[4], (byte)constants[27], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[96], (byte)constants[4], (byte)constants[29], (byte)constants[4], (byte)constants[62], (byte)constants[4], (byte)constants[76], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[103], (byte)constants[4], (byte)constants[44], (byte)constants[4], (byte)constants[118], (byte)constants[4], (byte)constants[101], (byte)constants[4], (byte)constants[32], (byte)constants[4], (byte)constants[99], (byte)constants[4], (byte)constants[108], (byte)constants[4], (byte)constants[109], (byte)constants[4], (byte)constants[32], (byte)constants[4], (byte)constants[75], (byte)constants[4], (byte)constants[10], (byte)constants[4], (byte)constants[67], (byte)constants[4], (byte)constants[80], (byte)constants[4], (byte)constants[106], (byte)constants[4], (byte)constants[29], (byte)constants[4], (byte)constants[105], (byte)constants[4], (byte)constants[79], (byte)constants[4], (byte)constants[102], (byte)constants[4], (byte)constants[109], (byte)constants[4], (byte)constants[36], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[88], (byte)constants[4], (byte)constants[39], (byte)constants[4], (byte)constants[71], (byte)constants[4], (byte)constants[71]});
               String message = StringDecoder.decryptBlowfish(keyText, packed);
               GameScreen2.showAlert(message);
            }
         } catch (Exception e) {
            // retried on the next pass while still active
         }
      }

   }

   public static void initStatics() {
      initConstants();
      messages = new ServerConnection3();
   }

   public static Socket openSocket(String host, int port) {
      Socket sockobj = null;

      try {
         sockobj = new Socket(host, port);
         return sockobj;
      } catch (Exception e) {
         sockobj = null;
         return null;
      }
   }

   private static void initConstants() {
      constants = new int[126];
      constants[0] = " ".length();
      constants[1] = 0x2c ^ 0x29;
      constants[2] = 0xc6 ^ 0xa5 ^ (0x77 ^ 0x4a) << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = (0x8b ^ 0x84) << (" ".length() << " ".length()) & ~((0x3a ^ 0x35) << (" ".length() << " ".length()));
      constants[5] = -"  ".length();
      constants[6] = -" ".length();
      constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[8] = 0xf1 ^ 0xc4;
      constants[9] = "   ".length();
      constants[10] = (0x85 ^ 0x82) << "   ".length();
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0xa8 ^ 0xb1) << " ".length();
      constants[13] = "   ".length() << " ".length();
      constants[14] = 3 ^ 4;
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x96 ^ 0xa5 ^ (0x77 ^ 0x6a) << " ".length();
      constants[17] = 0x3e ^ 0x5f;
      constants[18] = ((0x9f ^ 0xac) << " ".length() ^ (0x3b ^ 0x58)) << " ".length();
      constants[19] = 0xc8 ^ 0xc3;
      constants[20] = 0xf ^ 0x30 ^ (0x86 ^ 0xab) << " ".length();
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = 0xea ^ 0xab ^ (0x40 ^ 0x53) << (" ".length() << " ".length());
      constants[23] = ((0x36 ^ 0x67) << " ".length() ^ 106 + 60 - 123 + 102) << " ".length();
      constants[24] = (0x5a ^ 0x71 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << " ".length();
      constants[25] = 0x7d ^ 0x72;
      constants[26] = 0x35 ^ 4;
      constants[27] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[28] = 0x2a ^ 5;
      constants[29] = ((0x2d ^ 0x78) << " ".length() ^ 29 + 24 - -95 + 13) << "   ".length();
      constants[30] = (" ".length() << "   ".length() ^ (0x88 ^ 0xb9)) << " ".length();
      constants[31] = (0x82 ^ 0x97) << (" ".length() << " ".length()) ^ (0x2a ^ 0x1d);
      constants[32] = ((0x85 ^ 0xc0) << " ".length() ^ 160 + 169 - 300 + 146) << " ".length();
      constants[33] = (0xc ^ 0x1f) << (" ".length() << " ".length());
      constants[34] = 115 + 56 - 24 + 80 ^ (0x20 ^ 0x6b) << " ".length();
      constants[35] = 0xbc ^ 0xad;
      constants[36] = ((0x54 ^ 0x11) << " ".length() ^ 14 + 49 - -66 + 22) << (" ".length() << " ".length());
      constants[37] = ((0x37 ^ 0x1e) << " ".length() ^ (0xc6 ^ 0x9d)) << " ".length();
      constants[38] = 0x51 ^ 0x42;
      constants[39] = 0x33 ^ 0x62;
      constants[40] = ((0x7e ^ 0x75) << (" ".length() << " ".length()) ^ (0x4b ^ 0x62)) << (" ".length() << " ".length());
      constants[41] = 0xf7 ^ 0x94 ^ (0x8f ^ 0xb4) << " ".length();
      constants[42] = (0xb ^ 0) << " ".length();
      constants[43] = 0x3b ^ 0x2c;
      constants[44] = 0xd2 ^ 0x93 ^ (0xa5 ^ 0x9e) << " ".length();
      constants[45] = "   ".length() << "   ".length();
      constants[46] = (0x26 ^ 0x19 ^ (0x39 ^ 0x20) << " ".length()) << " ".length();
      constants[47] = 28 + 110 - 113 + 154 ^ (0x1d ^ 8) << "   ".length();
      constants[48] = (0x8b ^ 0xaa) << " ".length();
      constants[49] = (0x90 ^ 0x97) << (" ".length() << " ".length());
      constants[50] = 160 + 136 - 253 + 134 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
      constants[51] = 0x7a ^ 0x49;
      constants[52] = (0x20 ^ 0x2f) << " ".length();
      constants[53] = 0x2d ^ 0x32;
      constants[54] = ((0x74 ^ 0x51) << (" ".length() << " ".length()) ^ 36 + 151 - 43 + 17) << " ".length();
      constants[55] = " ".length() << (0x37 ^ 0x78 ^ (0x98 ^ 0xbd) << " ".length());
      constants[56] = 0x13 ^ 0x32;
      constants[57] = (0x30 ^ 0x79) << " ".length() ^ 91 + 59 - 119 + 154;
      constants[58] = (0x62 ^ 0x73) << " ".length();
      constants[59] = 0x15 ^ 0x36;
      constants[60] = (0x65 ^ 0x6c) << (" ".length() << " ".length());
      constants[61] = 0xe0 ^ 0xc5;
      constants[62] = 0x5c ^ 0x75 ^ (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
      constants[63] = ((0x90 ^ 0xb3) << (" ".length() << " ".length()) ^ 61 + 104 - 68 + 62) << " ".length();
      constants[64] = (0xa2 ^ 0xb1) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xad);
      constants[65] = (0x6c ^ 0x47 ^ (0xb7 ^ 0xa0) << " ".length()) << "   ".length();
      constants[66] = 0x8d ^ 0xa4;
      constants[67] = 0xb ^ 0x4a;
      constants[68] = (0x94 ^ 0x81) << " ".length();
      constants[69] = ((8 ^ 0xf) << "   ".length() ^ (0x52 ^ 0x61)) << (" ".length() << " ".length());
      constants[70] = (0x51 ^ 0xc) << " ".length() ^ 117 + 8 - 70 + 96;
      constants[71] = (0x4d ^ 0x48) << "   ".length() ^ (0xf ^ 0x1a);
      constants[72] = (0x82 ^ 0x95) << " ".length();
      constants[73] = (57 + 98 - 88 + 86 ^ " ".length() << (0x88 ^ 0x8f)) << (" ".length() << " ".length());
      constants[74] = (0x70 ^ 0x6b) << (" ".length() << " ".length()) ^ (0xfb ^ 0xae);
      constants[75] = (0xee ^ 0x9d ^ (0x73 ^ 0x52) << " ".length()) << " ".length();
      constants[76] = (0x70 ^ 0x47) << " ".length();
      constants[77] = ((0xa1 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x8c ^ 0xb1)) << " ".length();
      constants[78] = (0x41 ^ 0x6a) << " ".length();
      constants[79] = 0x67 ^ 0x2c;
      constants[80] = 0x7a ^ 0x15;
      constants[81] = 0x23 ^ 0x6a;
      constants[82] = (0x16 ^ 0x21 ^ (0x37 ^ 0x30) << "   ".length()) << "   ".length();
      constants[83] = (0x54 ^ 0x4f) << " ".length();
      constants[84] = 21 + 59 - 12 + 125 ^ (0x32 ^ 0x67) << " ".length();
      constants[85] = 0xf ^ 0x68;
      constants[86] = (0x1a ^ 0x17) << (" ".length() << " ".length());
      constants[87] = 0x4a ^ 0xf;
      constants[88] = (51 + 65 - 111 + 160 ^ (0x2d ^ 0x38) << "   ".length()) << "   ".length();
      constants[89] = 0xe6 ^ 0xab;
      constants[90] = (8 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
      constants[91] = 196 + 133 - 167 + 55 ^ (0x29 ^ 0x6c) << " ".length();
      constants[92] = ((0xc ^ 0x71) << " ".length() ^ 127 + 142 - 264 + 188) << " ".length();
      constants[93] = (0x8b ^ 0x82) << "   ".length();
      constants[94] = 240 + 89 - 125 + 301 << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (2 ^ 0x2f) << " ".length();
      constants[96] = (0x53 ^ 0x74) << " ".length();
      constants[97] = 0x1c ^ 0x71;
      constants[98] = 0x54 ^ 0x1b;
      constants[99] = (0x16 ^ 0x79 ^ (0x3b ^ 0x26) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[100] = (0x75 ^ 0x70) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc2);
      constants[101] = 0x36 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length());
      constants[102] = 0x6e ^ 0xb ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[103] = ((0x7a ^ 0x33) << " ".length() ^ 63 + 127 - 146 + 91) << (" ".length() << " ".length());
      constants[104] = 0xf0 ^ 0xb3;
      constants[105] = (0x25 ^ 0x3a) << " ".length() ^ (0x10 ^ 0x5f);
      constants[106] = " ".length() << (" ".length() << " ".length()) ^ (0x56 ^ 0x3b);
      constants[107] = (0x91 ^ 0xac) << " ".length();
      constants[108] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
      constants[109] = 0x38 ^ 0x7f;
      constants[110] = (2 ^ 0x1f) << " ".length();
      constants[111] = 0xa2 ^ 0x99;
      constants[112] = ((0xd2 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x50 ^ 0x13)) << (" ".length() << " ".length());
      constants[113] = (0x66 ^ 0x79) << " ".length();
      constants[114] = (0x17 ^ 0x28) << " ".length() ^ (0x66 ^ 0x27);
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (0xa5 ^ 0xb4) << (" ".length() << " ".length());
      constants[117] = (0x80 ^ 0x85 ^ (0x16 ^ 5) << " ".length()) << " ".length();
      constants[118] = 0x87 ^ 0x92 ^ (0x66 ^ 0x47) << " ".length();
      constants[119] = 0xda ^ 0x83;
      constants[120] = (0x63 ^ 0x6c) << " ".length() ^ (0x2c ^ 0x69);
      constants[121] = (0xce ^ 0x91 ^ (0x54 ^ 0x5d) << "   ".length()) << (" ".length() << " ".length());
      constants[122] = 0x52 ^ 0xf;
      constants[123] = ((0x21 ^ 0x1a) << (" ".length() << " ".length()) ^ 121 + 40 - 156 + 190) << " ".length();
      constants[124] = 6 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length());
      constants[125] = "   ".length() << (0x45 ^ 0x28 ^ (0x35 ^ 0x38) << "   ".length());
   }

   private static boolean equalInts(int first, int second) {
      boolean result = first == second;
      return result;
   }

   private static boolean atLeast(int first, int second) {
      boolean result = first >= second;
      return result;
   }

   private static boolean lessThan(int first, int second) {
      boolean result = first < second;
      return result;
   }

   private static boolean isNotNull(Object value) {
      boolean result = value != null;
      return result;
   }

   private static boolean isNull(Object value) {
      boolean result = value == null;
      return result;
   }

   private static boolean isNonZero(int value) {
      boolean result = value != 0;
      return result;
   }

   private static boolean isZero(int value) {
      boolean result = value == 0;
      return result;
   }

   private static boolean isNonNegative(int value) {
      boolean result = value >= 0;
      return result;
   }

   public static void clears() {
      idle = false;
      lastTime = 0L;
      active = false;
      authorized = false;
      messages = null;
      pending = false;
      constants = null;
   }
}
