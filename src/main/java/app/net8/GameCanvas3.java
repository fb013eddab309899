package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics context and multiplies all logical coordinates by {@link #scale}.
 */
public final class GameCanvas3 {
   public Graphics graphics;
   public static int scale;
   public static String payload;
   public static boolean running;
   public static boolean authenticated;
   public static ServerLink6 entries;
   public static boolean pending;
   private static int[] constants;

   static {
      Static.regClass(159);
      cinitclone();
   }

   public GameCanvas3(Graphics graphics) {
      this.graphics = graphics;
   }

   public GameCanvas3() {
   }

   public final void drawImage(Image image, int x, int y, int anchor) {
      x *= scale;
      y *= scale;
      this.graphics.drawImage(image, x, y, anchor);
   }

   public final void drawLine(int x1, int y1, int x2, int y2) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      this.graphics.drawLine(x1, y1, x2, y2);
   }

   public final void drawRect(int x, int y, int w, int h) {
      x *= scale;
      y *= scale;
      w *= scale;
      h *= scale;
      this.graphics.drawRect(x, y, w, h);
   }

   public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
      x_dest *= scale;
      y_dest *= scale;
      x_src *= scale;
      y_src *= scale;
      width *= scale;
      height *= scale;
      this.graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
   }

   public final void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
      x *= scale;
      y *= scale;
      w *= scale;
      h *= scale;
      arcWidth *= scale;
      arcHeight *= scale;
      this.graphics.drawRoundRect(x, y, w, h, arcWidth, arcHeight);
   }

   public final void fillRect(int x, int y, int w, int h) {
      x *= scale;
      y *= scale;
      w *= scale;
      h *= scale;
      this.graphics.fillRect(x, y, w, h);
   }

   public final void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
      x *= scale;
      y *= scale;
      w *= scale;
      h *= scale;
      arcWidth *= scale;
      arcHeight *= scale;
      this.graphics.fillRoundRect(x, y, w, h, arcWidth, arcHeight);
   }

   public final int getOriginX() {
      return this.graphics.getTranslateX() / scale;
   }

   public final int getOriginY() {
      return this.graphics.getTranslateY() / scale;
   }

   public final void setClip(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.graphics.setClip(x, y, width, height);
   }

   // The angle arguments are ignored; a full ellipse is always drawn.
   public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.graphics.drawArc(x, y, width, height, 0, 360);
   }

   public final void setColor(int color) {
      this.graphics.setColor(color);
   }

   public final void translate(int dx, int dy) {
      dx *= scale;
      dy *= scale;
      this.graphics.translate(dx, dy);
   }

   public static int getImageWidth(Image image) {
      return image.getWidth() / scale;
   }

   public static int getImageHeight(Image image) {
      return image.getHeight() / scale;
   }

   /**
    * Polls the server while {@link #running} is set; stops once the item list has been loaded.
    */
   public static void runSession() {
      while (IS_NONZERO(running ? 1 : 0)) {
         try {
            if (IS_ZERO(pending ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            Thread.sleep(3120L);
            String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}), Decoder.bytesToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
            int port = 8080;

            try {
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable primary = null;

               try {
                  try {
                     OutputStream out = socket.getOutputStream();
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), Decoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), true);
                     InputStream in = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(in, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), Decoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
                     if (IS_ZERO(authenticated ? 1 : 0)) {
                        writer.println(MenuScreen.handshakeMsg);
                        pending = true;
                     }

                     String reply = reader.readLine();
                     reply = reply.trim();
                     authenticated = reply.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), Decoder.bytesToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                     if (IS_NONZERO(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = 0; IS_LESS(i, lineCount); i++) {
                           StringBuffer tail = body.append(reader.readLine());
                           tail.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), Decoder.bytesToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = reader.readLine();
                        SplashScreen.messages26.addElement(title);
                        SplashScreen.messages26.addElement(body.toString());
                        SplashScreen.messages26.addElement(footer);
                        String itemData = reader.readLine();
                        String entryData = reader.readLine();
                        String[] entryParts = CommandProcessor.splitOn(entryData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), Decoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                        for (int i = 0; IS_LESS(i, entryParts.length); i++) {
                           entries.addElement(entryParts[i].trim());
                        }

                        GameCanvas.cachedScreen = null;

                        try {
                           String[] items = CommandProcessor.splitOn(itemData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), Decoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                           GameMidlet.itemNames = new String[items.length];
                           GameMidlet.itemValues = new String[items.length];
                           GameMidlet.itemIds = new short[items.length];
                           GameMidlet.itemTypes = new byte[items.length];
                           GameMidlet.itemIndexes = new int[items.length];

                           for (int i = 0; IS_LESS(i, items.length); i++) {
                              String item = items[i].trim();
                              String[] fields = CommandProcessor.splitOn(item, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), Decoder.bytesToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                              GameMidlet.itemNames[i] = fields[0];
                              GameMidlet.itemValues[i] = fields[1];
                              GameMidlet.itemIds[i] = Short.parseShort(fields[2]);
                              GameMidlet.itemTypes[i] = Byte.parseByte(fields[3]);
                              GameMidlet.itemIndexes[i] = i;
                           }

                           GameMidlet.saveItems();
                           SyncClient2.clearStores();
                           GameCanvas.initDisplay();
                           GameCanvas.display.reload();
                           running = false;
                        } catch (Exception parseError) {
                           GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), Decoder.bytesToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                     } else {
                        GameCanvas.showError(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     primary = failure;
                     throw failure;
                  }
               } finally {
                  if (IS_NOT_NULL(socket)) {
                     if (IS_NOT_NULL(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), Decoder.bytesToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
            }
         } catch (Exception retry) {
            // try again on the next pass
            continue;
         }
      }
   }

   public static void cinitclone() {
      fillConstants();
      scale = constants[3];
      char[] chars = new char[constants[61]];
      chars[constants[0]] = (char)constants[26];
      chars[constants[3]] = (char)constants[99];
      chars[constants[5]] = (char)constants[99];
      chars[constants[6]] = (char)constants[102];
      chars[constants[8]] = (char)constants[104];
      chars[constants[9]] = (char)constants[68];
      chars[constants[11]] = (char)constants[68];
      chars[constants[12]] = (char)constants[72];
      chars[constants[14]] = (char)constants[72];
      chars[constants[15]] = (char)constants[71];
      chars[constants[17]] = (char)constants[4];
      chars[constants[18]] = (char)constants[72];
      chars[constants[20]] = (char)constants[81];
      chars[constants[21]] = (char)constants[67];
      chars[constants[22]] = (char)constants[117];
      chars[constants[23]] = (char)constants[82];
      chars[constants[2]] = (char)constants[88];
      chars[constants[32]] = (char)constants[99];
      chars[constants[33]] = (char)constants[100];
      chars[constants[34]] = (char)constants[93];
      chars[constants[35]] = (char)constants[117];
      chars[constants[36]] = (char)constants[82];
      chars[constants[38]] = (char)constants[37];
      chars[constants[39]] = (char)constants[4];
      chars[constants[41]] = (char)constants[67];
      chars[constants[42]] = (char)constants[90];
      chars[constants[44]] = (char)constants[88];
      chars[constants[45]] = (char)constants[77];
      chars[constants[46]] = (char)constants[68];
      chars[constants[47]] = (char)constants[30];
      chars[constants[49]] = (char)constants[102];
      chars[constants[50]] = (char)constants[37];
      chars[constants[52]] = (char)constants[80];
      chars[constants[53]] = (char)constants[72];
      chars[constants[55]] = (char)constants[100];
      chars[constants[56]] = (char)constants[97];
      chars[constants[57]] = (char)constants[67];
      chars[constants[58]] = (char)constants[99];
      chars[constants[59]] = (char)constants[97];
      chars[constants[60]] = (char)constants[99];
      payload = new String(chars);
      entries = new ServerLink6();
   }

   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void fillConstants() {
      constants = new int[125];
      constants[0] = 1 << 3 & ~(1 << 3);
      constants[1] = 45 << 3;
      constants[2] = 1 << 4;
      constants[3] = 1;
      constants[4] = 52;
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = 49;
      constants[8] = 1 << 2;
      constants[9] = 5;
      constants[10] = 98;
      constants[11] = 3 << 1;
      constants[12] = 7;
      constants[13] = 48;
      constants[14] = 1 << 3;
      constants[15] = 9;
      constants[16] = 7 << 3;
      constants[17] = 10;
      constants[18] = 11;
      constants[19] = 51;
      constants[20] = 3 << 2;
      constants[21] = 13;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 54;
      constants[25] = 69;
      constants[26] = 104;
      constants[27] = 77;
      constants[28] = 103;
      constants[29] = 80;
      constants[30] = 117;
      constants[31] = 83;
      constants[32] = 17;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 20;
      constants[36] = 21;
      constants[37] = 118;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 82;
      constants[41] = 3 << 3;
      constants[42] = 25;
      constants[43] = 72;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 21 << 1 ^ 54;
      constants[47] = 29;
      constants[48] = 50;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 43;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 53;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 38;
      constants[60] = 39;
      constants[61] = 40;
      constants[62] = 41;
      constants[63] = 42;
      constants[64] = 44;
      constants[65] = 45;
      constants[66] = 61;
      constants[67] = 46;
      constants[68] = 47;
      constants[69] = 8080;
      constants[70] = 97;
      constants[71] = 100;
      constants[72] = 102;
      constants[73] = 90;
      constants[74] = 73;
      constants[75] = 78;
      constants[76] = 114;
      constants[77] = 109;
      constants[78] = 79;
      constants[79] = 107;
      constants[80] = 55;
      constants[81] = 108;
      constants[82] = 115;
      constants[83] = 81;
      constants[84] = 119;
      constants[85] = 57;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 111;
      constants[89] = 85;
      constants[90] = 99;
      constants[91] = 84;
      constants[92] = 106;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 116;
      constants[100] = 105;
      constants[101] = 122;
      constants[102] = 112;
      constants[103] = 71;
      constants[104] = 58;
      constants[105] = 59;
      constants[106] = 60;
      constants[107] = 66;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 70;
      constants[113] = 74;
      constants[114] = 75;
      constants[115] = 76;
      constants[116] = 87;
      constants[117] = 110;
      constants[118] = 89;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   private static boolean IS_LESS(int a, int b) {
      return a < b;
   }

   private static boolean IS_NOT_NULL(Object obj) {
      return obj != null;
   }

   private static boolean IS_NONZERO(int val) {
      return val != 0;
   }

   private static boolean IS_ZERO(int val) {
      return val == 0;
   }

   public static void clears() {
      scale = 0;
      payload = null;
      running = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }
}
