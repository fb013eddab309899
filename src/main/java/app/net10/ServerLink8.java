package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Task that follows the named player and hands over matching units; the static part runs the login exchange with the server.
public class ServerLink8 extends BaseTask {
   private String host;
   private int port;
   private long lastActionTime;
   public static boolean running;
   public static boolean loggedIn;
   public static ChatClient3 messages;
   public static boolean greeted;
   // Integer constants used throughout the class.
   private static int[] consts;

   static {
      Static.regClass(152);
      cinitclone();
   }

   public ServerLink8(String host, int port) {
      super.reset();
      this.host = host;
      this.port = port;
   }

   public Message[] findSlots(int count, int id) {
      Message[] units = Session.current().inventory;
      Message[] found = new Message[consts[0]];
      int foundCount = consts[1];
      int idx = consts[1];

      while (isLess(idx, units.length)) {
         if (isNotNull(units[idx])
            && isEqual(units[idx].template.type, id)
            && isZero(units[idx].locked ? 1 : 0)
            && isPositive(count)) {
            found[foundCount++] = units[idx];
            --count;
         }

         idx++;
         "".length();
         if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
            return null;
         }
      }

      return found;
   }

   @Override
   protected void update() {
      if (isNonZero(isBusy(Session.current()) ? 1 : 0)) {
         this.finish(consts[1] != 0);
         "".length();
         if (((0x8c ^ 0x83) << " ".length() & ~((0x90 ^ 0x9f) << " ".length())) == " ".length()) {
            return;
         }
      } else if (isNonZero(NetworkClient3.hasActorWithId(this.port) ? 1 : 0)) {
         Message[] found = new Message[consts[0]];
         Session player;
         if (isNotNull(player = Session.findPlayer(this.host))) {
            if (isAtMost(Math.abs(player.posX - Session.current().posX), consts[2])
               && !isGreater(Math.abs(player.posY - Session.current().posY), consts[2])) {
               if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastActionTime, 5000L))) {
                  ServerLink5.getInstance().sendIntS(player.sessionId);
                  this.lastActionTime = System.currentTimeMillis();
               }
            } else {
               Session.moveTo(player.posX, player.posY);
               "".length();
               "".length();
               if (-"  ".length() >= 0) {
                  return;
               }
            }
         }

         if (isNonZero(Viewport.hideStatus ? 1 : 0)) {
            int level;
            if (isAtLeast(Session.getCount(this.port), consts[0])) {
               level = consts[0];
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               level = Session.getCount(this.port);
            }

            int count = level;
            Viewport.getInstance().phase = consts[1];
            Message[] slots = this.findSlots(count, this.port);
            Viewport.selectedUnits = slots;
            ServerLink5.getInstance().sendIntSlots(consts[1], Viewport.selectedUnits);
            Viewport.getInstance().retries = consts[3];
            long timeStart = System.currentTimeMillis();

            while (isNegative(compareLongs(System.currentTimeMillis() - timeStart, 5000L))) {
               SocketFactory.sleep(100L);
               if (isZero(Viewport.hideStatus ? 1 : 0)) {
                  return;
               }
            }

            ServerLink5.getInstance().sendDefaultJ();
            Viewport.getInstance().retries = consts[3];
            System.currentTimeMillis();

            for (int idx = consts[1]; isLess(idx, consts[0]); idx++) {
               if (isNotNull(slots[idx])) {
                  Session.current().inventory[slots[idx].buyGold] = null;
               }

               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            }

            while (isNonZero(Viewport.hideStatus ? 1 : 0)) {
               SocketFactory.sleep(200L);
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < 0) {
                  return;
               }
            }
         }

         "".length();
         if (" ".length() << " ".length() > " ".length() << " ".length()) {
            return;
         }
      } else {
         byte[] keyBytes = new byte[consts[4]];
         keyBytes[consts[1]] = (byte)consts[1];
         keyBytes[consts[3]] = (byte)consts[5];
         keyBytes[consts[6]] = (byte)consts[1];
         keyBytes[consts[7]] = (byte)consts[8];
         keyBytes[consts[9]] = (byte)consts[1];
         keyBytes[consts[10]] = (byte)consts[11];
         keyBytes[consts[12]] = (byte)consts[1];
         keyBytes[consts[13]] = (byte)consts[5];
         keyBytes[consts[14]] = (byte)consts[1];
         keyBytes[consts[15]] = (byte)consts[11];
         keyBytes[consts[16]] = (byte)consts[1];
         keyBytes[consts[17]] = (byte)consts[18];
         keyBytes[consts[0]] = (byte)consts[1];
         keyBytes[consts[19]] = (byte)consts[2];
         keyBytes[consts[20]] = (byte)consts[1];
         keyBytes[consts[21]] = (byte)consts[22];
         String key = StringDecoder.decodeBytePairs(keyBytes);
         byte[] messageBytes = new byte[consts[23]];
         messageBytes[consts[1]] = (byte)consts[1];
         messageBytes[consts[3]] = (byte)consts[11];
         messageBytes[consts[6]] = (byte)consts[1];
         messageBytes[consts[7]] = (byte)consts[24];
         messageBytes[consts[9]] = (byte)consts[1];
         messageBytes[consts[10]] = (byte)consts[25];
         messageBytes[consts[12]] = (byte)consts[1];
         messageBytes[consts[13]] = (byte)consts[26];
         messageBytes[consts[14]] = (byte)consts[1];
         messageBytes[consts[15]] = (byte)consts[27];
         messageBytes[consts[16]] = (byte)consts[1];
         messageBytes[consts[17]] = (byte)consts[8];
         messageBytes[consts[0]] = (byte)consts[1];
         messageBytes[consts[19]] = (byte)consts[28];
         messageBytes[consts[20]] = (byte)consts[1];
         messageBytes[consts[21]] = (byte)consts[29];
         messageBytes[consts[4]] = (byte)consts[1];
         messageBytes[consts[30]] = (byte)consts[31];
         messageBytes[consts[32]] = (byte)consts[1];
         messageBytes[consts[33]] = (byte)consts[34];
         messageBytes[consts[35]] = (byte)consts[1];
         messageBytes[consts[36]] = (byte)consts[37];
         messageBytes[consts[38]] = (byte)consts[1];
         messageBytes[consts[39]] = (byte)consts[40];
         messageBytes[consts[41]] = (byte)consts[1];
         messageBytes[consts[42]] = (byte)consts[43];
         messageBytes[consts[44]] = (byte)consts[1];
         messageBytes[consts[45]] = (byte)consts[46];
         messageBytes[consts[47]] = (byte)consts[1];
         messageBytes[consts[48]] = (byte)consts[49];
         messageBytes[consts[50]] = (byte)consts[1];
         messageBytes[consts[51]] = (byte)consts[52];
         messageBytes[consts[53]] = (byte)consts[1];
         messageBytes[consts[54]] = (byte)consts[55];
         messageBytes[consts[56]] = (byte)consts[1];
         messageBytes[consts[57]] = (byte)consts[52];
         messageBytes[consts[58]] = (byte)consts[1];
         messageBytes[consts[59]] = (byte)consts[60];
         messageBytes[consts[61]] = (byte)consts[1];
         messageBytes[consts[62]] = (byte)consts[63];
         messageBytes[consts[64]] = (byte)consts[1];
         messageBytes[consts[65]] = (byte)consts[66];
         messageBytes[consts[67]] = (byte)consts[1];
         messageBytes[consts[68]] = (byte)consts[69];
         messageBytes[consts[70]] = (byte)consts[1];
         messageBytes[consts[71]] = (byte)consts[60];
         messageBytes[consts[72]] = (byte)consts[1];
         messageBytes[consts[73]] = (byte)consts[60];
         messageBytes[consts[74]] = (byte)consts[1];
         messageBytes[consts[75]] = (byte)consts[76];
         messageBytes[consts[2]] = (byte)consts[1];
         messageBytes[consts[22]] = (byte)consts[77];
         messageBytes[consts[78]] = (byte)consts[1];
         messageBytes[consts[46]] = (byte)consts[79];
         messageBytes[consts[29]] = (byte)consts[1];
         messageBytes[consts[80]] = (byte)consts[81];
         messageBytes[consts[82]] = (byte)consts[1];
         messageBytes[consts[55]] = (byte)consts[37];
         messageBytes[consts[83]] = (byte)consts[1];
         messageBytes[consts[84]] = (byte)consts[85];
         messageBytes[consts[86]] = (byte)consts[1];
         messageBytes[consts[87]] = (byte)consts[68];
         messageBytes[consts[88]] = (byte)consts[1];
         messageBytes[consts[89]] = (byte)consts[81];
         messageBytes[consts[90]] = (byte)consts[1];
         messageBytes[consts[91]] = (byte)consts[78];
         messageBytes[consts[66]] = (byte)consts[1];
         messageBytes[consts[28]] = (byte)consts[92];
         messageBytes[consts[69]] = (byte)consts[1];
         messageBytes[consts[93]] = (byte)consts[11];
         messageBytes[consts[60]] = (byte)consts[1];
         messageBytes[consts[94]] = (byte)consts[95];
         messageBytes[consts[96]] = (byte)consts[1];
         messageBytes[consts[97]] = (byte)consts[75];
         messageBytes[consts[52]] = (byte)consts[1];
         messageBytes[consts[98]] = (byte)consts[18];
         messageBytes[consts[99]] = (byte)consts[1];
         messageBytes[consts[100]] = (byte)consts[92];
         messageBytes[consts[101]] = (byte)consts[1];
         messageBytes[consts[92]] = (byte)consts[102];
         messageBytes[consts[24]] = (byte)consts[1];
         messageBytes[consts[103]] = (byte)consts[104];
         messageBytes[consts[95]] = (byte)consts[1];
         messageBytes[consts[105]] = (byte)consts[68];
         messageBytes[consts[106]] = (byte)consts[1];
         messageBytes[consts[79]] = (byte)consts[31];
         messageBytes[consts[40]] = (byte)consts[1];
         messageBytes[consts[107]] = (byte)consts[87];
         NetworkClient3.log(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(messageBytes)));
         NetworkClient3.currentState = null;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      byte[] bytesA = new byte[consts[4]];
      bytesA[consts[1]] = (byte)consts[1];
      bytesA[consts[3]] = (byte)consts[104];
      bytesA[consts[6]] = (byte)consts[1];
      bytesA[consts[7]] = (byte)consts[8];
      bytesA[consts[9]] = (byte)consts[1];
      bytesA[consts[10]] = (byte)consts[46];
      bytesA[consts[12]] = (byte)consts[1];
      bytesA[consts[13]] = (byte)consts[78];
      bytesA[consts[14]] = (byte)consts[1];
      bytesA[consts[15]] = (byte)consts[8];
      bytesA[consts[16]] = (byte)consts[1];
      bytesA[consts[17]] = (byte)consts[29];
      bytesA[consts[0]] = (byte)consts[1];
      bytesA[consts[19]] = (byte)consts[8];
      bytesA[consts[20]] = (byte)consts[1];
      bytesA[consts[21]] = (byte)consts[46];
      String portLabelKey = StringDecoder.decodeBytePairs(bytesA);
      byte[] bytesB = new byte[consts[90]];
      bytesB[consts[1]] = (byte)consts[1];
      bytesB[consts[3]] = (byte)consts[34];
      bytesB[consts[6]] = (byte)consts[1];
      bytesB[consts[7]] = (byte)consts[82];
      bytesB[consts[9]] = (byte)consts[1];
      bytesB[consts[10]] = (byte)consts[68];
      bytesB[consts[12]] = (byte)consts[1];
      bytesB[consts[13]] = (byte)consts[22];
      bytesB[consts[14]] = (byte)consts[1];
      bytesB[consts[15]] = (byte)consts[40];
      bytesB[consts[16]] = (byte)consts[1];
      bytesB[consts[17]] = (byte)consts[74];
      bytesB[consts[0]] = (byte)consts[1];
      bytesB[consts[19]] = (byte)consts[97];
      bytesB[consts[20]] = (byte)consts[1];
      bytesB[consts[21]] = (byte)consts[8];
      bytesB[consts[4]] = (byte)consts[1];
      bytesB[consts[30]] = (byte)consts[8];
      bytesB[consts[32]] = (byte)consts[1];
      bytesB[consts[33]] = (byte)consts[101];
      bytesB[consts[35]] = (byte)consts[1];
      bytesB[consts[36]] = (byte)consts[108];
      bytesB[consts[38]] = (byte)consts[1];
      bytesB[consts[39]] = (byte)consts[101];
      bytesB[consts[41]] = (byte)consts[1];
      bytesB[consts[42]] = (byte)consts[97];
      bytesB[consts[44]] = (byte)consts[1];
      bytesB[consts[45]] = (byte)consts[73];
      bytesB[consts[47]] = (byte)consts[1];
      bytesB[consts[48]] = (byte)consts[102];
      bytesB[consts[50]] = (byte)consts[1];
      bytesB[consts[51]] = (byte)consts[22];
      bytesB[consts[53]] = (byte)consts[1];
      bytesB[consts[54]] = (byte)consts[73];
      bytesB[consts[56]] = (byte)consts[1];
      bytesB[consts[57]] = (byte)consts[37];
      bytesB[consts[58]] = (byte)consts[1];
      bytesB[consts[59]] = (byte)consts[109];
      bytesB[consts[61]] = (byte)consts[1];
      bytesB[consts[62]] = (byte)consts[109];
      bytesB[consts[64]] = (byte)consts[1];
      bytesB[consts[65]] = (byte)consts[82];
      bytesB[consts[67]] = (byte)consts[1];
      bytesB[consts[68]] = (byte)consts[29];
      bytesB[consts[70]] = (byte)consts[1];
      bytesB[consts[71]] = (byte)consts[110];
      bytesB[consts[72]] = (byte)consts[1];
      bytesB[consts[73]] = (byte)consts[26];
      bytesB[consts[74]] = (byte)consts[1];
      bytesB[consts[75]] = (byte)consts[63];
      bytesB[consts[2]] = (byte)consts[1];
      bytesB[consts[22]] = (byte)consts[29];
      bytesB[consts[78]] = (byte)consts[1];
      bytesB[consts[46]] = (byte)consts[2];
      bytesB[consts[29]] = (byte)consts[1];
      bytesB[consts[80]] = (byte)consts[63];
      bytesB[consts[82]] = (byte)consts[1];
      bytesB[consts[55]] = (byte)consts[92];
      bytesB[consts[83]] = (byte)consts[1];
      bytesB[consts[84]] = (byte)consts[2];
      bytesB[consts[86]] = (byte)consts[1];
      bytesB[consts[87]] = (byte)consts[80];
      bytesB[consts[88]] = (byte)consts[1];
      bytesB[consts[89]] = (byte)consts[8];
      StringBuilder portPart = builder.append(StringDecoder.decryptBlowfish(portLabelKey, StringDecoder.decodeBytePairs(bytesB)))
         .append(this.port);
      byte[] bytesC = new byte[consts[4]];
      bytesC[consts[1]] = (byte)consts[1];
      bytesC[consts[3]] = (byte)consts[82];
      bytesC[consts[6]] = (byte)consts[1];
      bytesC[consts[7]] = (byte)consts[104];
      bytesC[consts[9]] = (byte)consts[1];
      bytesC[consts[10]] = (byte)consts[46];
      bytesC[consts[12]] = (byte)consts[1];
      bytesC[consts[13]] = (byte)consts[5];
      bytesC[consts[14]] = (byte)consts[1];
      bytesC[consts[15]] = (byte)consts[18];
      bytesC[consts[16]] = (byte)consts[1];
      bytesC[consts[17]] = (byte)consts[104];
      bytesC[consts[0]] = (byte)consts[1];
      bytesC[consts[19]] = (byte)consts[8];
      bytesC[consts[20]] = (byte)consts[1];
      bytesC[consts[21]] = (byte)consts[2];
      String hostLabelKey = StringDecoder.decodeBytePairs(bytesC);
      byte[] bytesD = new byte[consts[41]];
      bytesD[consts[1]] = (byte)consts[1];
      bytesD[consts[3]] = (byte)consts[85];
      bytesD[consts[6]] = (byte)consts[1];
      bytesD[consts[7]] = (byte)consts[23];
      bytesD[consts[9]] = (byte)consts[1];
      bytesD[consts[10]] = (byte)consts[68];
      bytesD[consts[12]] = (byte)consts[1];
      bytesD[consts[13]] = (byte)consts[52];
      bytesD[consts[14]] = (byte)consts[1];
      bytesD[consts[15]] = (byte)consts[111];
      bytesD[consts[16]] = (byte)consts[1];
      bytesD[consts[17]] = (byte)consts[2];
      bytesD[consts[0]] = (byte)consts[1];
      bytesD[consts[19]] = (byte)consts[112];
      bytesD[consts[20]] = (byte)consts[1];
      bytesD[consts[21]] = (byte)consts[108];
      bytesD[consts[4]] = (byte)consts[1];
      bytesD[consts[30]] = (byte)consts[25];
      bytesD[consts[32]] = (byte)consts[1];
      bytesD[consts[33]] = (byte)consts[106];
      bytesD[consts[35]] = (byte)consts[1];
      bytesD[consts[36]] = (byte)consts[93];
      bytesD[consts[38]] = (byte)consts[1];
      bytesD[consts[39]] = (byte)consts[87];
      return String.valueOf(
         portPart.append(StringDecoder.decryptBlowfish(hostLabelKey, StringDecoder.decodeBytePairs(bytesD))).append(this.host)
      );
   }

   public static void runSession() {
      while (isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[consts[4]];
               hostKeyBytes[consts[1]] = (byte)consts[1];
               hostKeyBytes[consts[3]] = (byte)consts[78];
               hostKeyBytes[consts[6]] = (byte)consts[1];
               hostKeyBytes[consts[7]] = (byte)consts[75];
               hostKeyBytes[consts[9]] = (byte)consts[1];
               hostKeyBytes[consts[10]] = (byte)consts[8];
               hostKeyBytes[consts[12]] = (byte)consts[1];
               hostKeyBytes[consts[13]] = (byte)consts[74];
               hostKeyBytes[consts[14]] = (byte)consts[1];
               hostKeyBytes[consts[15]] = (byte)consts[82];
               hostKeyBytes[consts[16]] = (byte)consts[1];
               hostKeyBytes[consts[17]] = (byte)consts[22];
               hostKeyBytes[consts[0]] = (byte)consts[1];
               hostKeyBytes[consts[19]] = (byte)consts[22];
               hostKeyBytes[consts[20]] = (byte)consts[1];
               hostKeyBytes[consts[21]] = (byte)consts[29];
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               byte[] hostBytes = new byte[consts[74]];
               hostBytes[consts[1]] = (byte)consts[1];
               hostBytes[consts[3]] = (byte)consts[93];
               hostBytes[consts[6]] = (byte)consts[1];
               hostBytes[consts[7]] = (byte)consts[76];
               hostBytes[consts[9]] = (byte)consts[1];
               hostBytes[consts[10]] = (byte)consts[100];
               hostBytes[consts[12]] = (byte)consts[1];
               hostBytes[consts[13]] = (byte)consts[102];
               hostBytes[consts[14]] = (byte)consts[1];
               hostBytes[consts[15]] = (byte)consts[24];
               hostBytes[consts[16]] = (byte)consts[1];
               hostBytes[consts[17]] = (byte)consts[77];
               hostBytes[consts[0]] = (byte)consts[1];
               hostBytes[consts[19]] = (byte)consts[105];
               hostBytes[consts[20]] = (byte)consts[1];
               hostBytes[consts[21]] = (byte)consts[29];
               hostBytes[consts[4]] = (byte)consts[1];
               hostBytes[consts[30]] = (byte)consts[82];
               hostBytes[consts[32]] = (byte)consts[1];
               hostBytes[consts[33]] = (byte)consts[78];
               hostBytes[consts[35]] = (byte)consts[1];
               hostBytes[consts[36]] = (byte)consts[112];
               hostBytes[consts[38]] = (byte)consts[1];
               hostBytes[consts[39]] = (byte)consts[95];
               hostBytes[consts[41]] = (byte)consts[1];
               hostBytes[consts[42]] = (byte)consts[96];
               hostBytes[consts[44]] = (byte)consts[1];
               hostBytes[consts[45]] = (byte)consts[112];
               hostBytes[consts[47]] = (byte)consts[1];
               hostBytes[consts[48]] = (byte)consts[2];
               hostBytes[consts[50]] = (byte)consts[1];
               hostBytes[consts[51]] = (byte)consts[68];
               hostBytes[consts[53]] = (byte)consts[1];
               hostBytes[consts[54]] = (byte)consts[46];
               hostBytes[consts[56]] = (byte)consts[1];
               hostBytes[consts[57]] = (byte)consts[24];
               hostBytes[consts[58]] = (byte)consts[1];
               hostBytes[consts[59]] = (byte)consts[96];
               hostBytes[consts[61]] = (byte)consts[1];
               hostBytes[consts[62]] = (byte)consts[75];
               hostBytes[consts[64]] = (byte)consts[1];
               hostBytes[consts[65]] = (byte)consts[112];
               hostBytes[consts[67]] = (byte)consts[1];
               hostBytes[consts[68]] = (byte)consts[102];
               hostBytes[consts[70]] = (byte)consts[1];
               hostBytes[consts[71]] = (byte)consts[87];
               hostBytes[consts[72]] = (byte)consts[1];
               hostBytes[consts[73]] = (byte)consts[87];
               String encodedHost = StringDecoder.decodeBytePairs(hostBytes);
               String host = StringDecoder.decryptBlowfish(hostKey, encodedHost);
               int port = consts[113];

               try {
                  Socket socket = SocketFactory.openSocket(host, port);
                  Throwable failure = null;

                  try {
                     OutputStream os = socket.getOutputStream();
                     byte[] writerCharsetKeyBytes = new byte[consts[4]];
                     writerCharsetKeyBytes[consts[1]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[3]] = (byte)consts[22];
                     writerCharsetKeyBytes[consts[6]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[7]] = (byte)consts[104];
                     writerCharsetKeyBytes[consts[9]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[10]] = (byte)consts[18];
                     writerCharsetKeyBytes[consts[12]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[13]] = (byte)consts[22];
                     writerCharsetKeyBytes[consts[14]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[15]] = (byte)consts[74];
                     writerCharsetKeyBytes[consts[16]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[17]] = (byte)consts[22];
                     writerCharsetKeyBytes[consts[0]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[19]] = (byte)consts[75];
                     writerCharsetKeyBytes[consts[20]] = (byte)consts[1];
                     writerCharsetKeyBytes[consts[21]] = (byte)consts[11];
                     String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                     byte[] socketCharsetBytes = new byte[consts[41]];
                     socketCharsetBytes[consts[1]] = (byte)consts[1];
                     socketCharsetBytes[consts[3]] = (byte)consts[68];
                     socketCharsetBytes[consts[6]] = (byte)consts[1];
                     socketCharsetBytes[consts[7]] = (byte)consts[114];
                     socketCharsetBytes[consts[9]] = (byte)consts[1];
                     socketCharsetBytes[consts[10]] = (byte)consts[97];
                     socketCharsetBytes[consts[12]] = (byte)consts[1];
                     socketCharsetBytes[consts[13]] = (byte)consts[18];
                     socketCharsetBytes[consts[14]] = (byte)consts[1];
                     socketCharsetBytes[consts[15]] = (byte)consts[101];
                     socketCharsetBytes[consts[16]] = (byte)consts[1];
                     socketCharsetBytes[consts[17]] = (byte)consts[108];
                     socketCharsetBytes[consts[0]] = (byte)consts[1];
                     socketCharsetBytes[consts[19]] = (byte)consts[82];
                     socketCharsetBytes[consts[20]] = (byte)consts[1];
                     socketCharsetBytes[consts[21]] = (byte)consts[111];
                     socketCharsetBytes[consts[4]] = (byte)consts[1];
                     socketCharsetBytes[consts[30]] = (byte)consts[92];
                     socketCharsetBytes[consts[32]] = (byte)consts[1];
                     socketCharsetBytes[consts[33]] = (byte)consts[46];
                     socketCharsetBytes[consts[35]] = (byte)consts[1];
                     socketCharsetBytes[consts[36]] = (byte)consts[37];
                     socketCharsetBytes[consts[38]] = (byte)consts[1];
                     socketCharsetBytes[consts[39]] = (byte)consts[87];
                     PrintWriter out = new PrintWriter(
                        new OutputStreamWriter(os, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(socketCharsetBytes))),
                        consts[3] != 0
                     );
                     InputStream is = socket.getInputStream();
                     byte[] readerCharsetKeyBytes = new byte[consts[4]];
                     readerCharsetKeyBytes[consts[1]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[3]] = (byte)consts[22];
                     readerCharsetKeyBytes[consts[6]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[7]] = (byte)consts[104];
                     readerCharsetKeyBytes[consts[9]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[10]] = (byte)consts[18];
                     readerCharsetKeyBytes[consts[12]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[13]] = (byte)consts[22];
                     readerCharsetKeyBytes[consts[14]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[15]] = (byte)consts[74];
                     readerCharsetKeyBytes[consts[16]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[17]] = (byte)consts[22];
                     readerCharsetKeyBytes[consts[0]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[19]] = (byte)consts[75];
                     readerCharsetKeyBytes[consts[20]] = (byte)consts[1];
                     readerCharsetKeyBytes[consts[21]] = (byte)consts[11];
                     String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                     byte[] readerCharsetBytes = new byte[consts[41]];
                     readerCharsetBytes[consts[1]] = (byte)consts[1];
                     readerCharsetBytes[consts[3]] = (byte)consts[68];
                     readerCharsetBytes[consts[6]] = (byte)consts[1];
                     readerCharsetBytes[consts[7]] = (byte)consts[114];
                     readerCharsetBytes[consts[9]] = (byte)consts[1];
                     readerCharsetBytes[consts[10]] = (byte)consts[97];
                     readerCharsetBytes[consts[12]] = (byte)consts[1];
                     readerCharsetBytes[consts[13]] = (byte)consts[18];
                     readerCharsetBytes[consts[14]] = (byte)consts[1];
                     readerCharsetBytes[consts[15]] = (byte)consts[101];
                     readerCharsetBytes[consts[16]] = (byte)consts[1];
                     readerCharsetBytes[consts[17]] = (byte)consts[108];
                     readerCharsetBytes[consts[0]] = (byte)consts[1];
                     readerCharsetBytes[consts[19]] = (byte)consts[82];
                     readerCharsetBytes[consts[20]] = (byte)consts[1];
                     readerCharsetBytes[consts[21]] = (byte)consts[111];
                     readerCharsetBytes[consts[4]] = (byte)consts[1];
                     readerCharsetBytes[consts[30]] = (byte)consts[92];
                     readerCharsetBytes[consts[32]] = (byte)consts[1];
                     readerCharsetBytes[consts[33]] = (byte)consts[46];
                     readerCharsetBytes[consts[35]] = (byte)consts[1];
                     readerCharsetBytes[consts[36]] = (byte)consts[37];
                     readerCharsetBytes[consts[38]] = (byte)consts[1];
                     readerCharsetBytes[consts[39]] = (byte)consts[87];
                     BufferedReader br = new BufferedReader(
                        new InputStreamReader(is, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(readerCharsetBytes)))
                     );
                     if (isZero(loggedIn ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        greeted = consts[3] != 0;
                     }

                     String status = br.readLine().trim();
                     byte[] expectedKeyBytes = new byte[consts[4]];
                     expectedKeyBytes[consts[1]] = (byte)consts[1];
                     expectedKeyBytes[consts[3]] = (byte)consts[29];
                     expectedKeyBytes[consts[6]] = (byte)consts[1];
                     expectedKeyBytes[consts[7]] = (byte)consts[8];
                     expectedKeyBytes[consts[9]] = (byte)consts[1];
                     expectedKeyBytes[consts[10]] = (byte)consts[82];
                     expectedKeyBytes[consts[12]] = (byte)consts[1];
                     expectedKeyBytes[consts[13]] = (byte)consts[29];
                     expectedKeyBytes[consts[14]] = (byte)consts[1];
                     expectedKeyBytes[consts[15]] = (byte)consts[8];
                     expectedKeyBytes[consts[16]] = (byte)consts[1];
                     expectedKeyBytes[consts[17]] = (byte)consts[2];
                     expectedKeyBytes[consts[0]] = (byte)consts[1];
                     expectedKeyBytes[consts[19]] = (byte)consts[80];
                     expectedKeyBytes[consts[20]] = (byte)consts[1];
                     expectedKeyBytes[consts[21]] = (byte)consts[22];
                     String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                     byte[] expectedBytes = new byte[consts[41]];
                     expectedBytes[consts[1]] = (byte)consts[1];
                     expectedBytes[consts[3]] = (byte)consts[109];
                     expectedBytes[consts[6]] = (byte)consts[1];
                     expectedBytes[consts[7]] = (byte)consts[96];
                     expectedBytes[consts[9]] = (byte)consts[1];
                     expectedBytes[consts[10]] = (byte)consts[31];
                     expectedBytes[consts[12]] = (byte)consts[1];
                     expectedBytes[consts[13]] = (byte)consts[100];
                     expectedBytes[consts[14]] = (byte)consts[1];
                     expectedBytes[consts[15]] = (byte)consts[31];
                     expectedBytes[consts[16]] = (byte)consts[1];
                     expectedBytes[consts[17]] = (byte)consts[77];
                     expectedBytes[consts[0]] = (byte)consts[1];
                     expectedBytes[consts[19]] = (byte)consts[114];
                     expectedBytes[consts[20]] = (byte)consts[1];
                     expectedBytes[consts[21]] = (byte)consts[103];
                     expectedBytes[consts[4]] = (byte)consts[1];
                     expectedBytes[consts[30]] = (byte)consts[92];
                     expectedBytes[consts[32]] = (byte)consts[1];
                     expectedBytes[consts[33]] = (byte)consts[115];
                     expectedBytes[consts[35]] = (byte)consts[1];
                     expectedBytes[consts[36]] = (byte)consts[102];
                     expectedBytes[consts[38]] = (byte)consts[1];
                     expectedBytes[consts[39]] = (byte)consts[87];
                     loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedBytes)));
                     if (isNonZero(loggedIn ? 1 : 0)) {
                        String welcome = br.readLine();
                        int lineCount = Integer.parseInt(br.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = consts[1]; isLess(i, lineCount); i++) {
                           body.append(br.readLine());
                           byte[] lineKeyBytes = new byte[consts[4]];
                           lineKeyBytes[consts[1]] = (byte)consts[1];
                           lineKeyBytes[consts[3]] = (byte)consts[74];
                           lineKeyBytes[consts[6]] = (byte)consts[1];
                           lineKeyBytes[consts[7]] = (byte)consts[75];
                           lineKeyBytes[consts[9]] = (byte)consts[1];
                           lineKeyBytes[consts[10]] = (byte)consts[8];
                           lineKeyBytes[consts[12]] = (byte)consts[1];
                           lineKeyBytes[consts[13]] = (byte)consts[104];
                           lineKeyBytes[consts[14]] = (byte)consts[1];
                           lineKeyBytes[consts[15]] = (byte)consts[78];
                           lineKeyBytes[consts[16]] = (byte)consts[1];
                           lineKeyBytes[consts[17]] = (byte)consts[80];
                           lineKeyBytes[consts[0]] = (byte)consts[1];
                           lineKeyBytes[consts[19]] = (byte)consts[75];
                           lineKeyBytes[consts[20]] = (byte)consts[1];
                           lineKeyBytes[consts[21]] = (byte)consts[55];
                           String lineKey = StringDecoder.decodeBytePairs(lineKeyBytes);
                           byte[] lineSuffixBytes = new byte[consts[41]];
                           lineSuffixBytes[consts[1]] = (byte)consts[1];
                           lineSuffixBytes[consts[3]] = (byte)consts[76];
                           lineSuffixBytes[consts[6]] = (byte)consts[1];
                           lineSuffixBytes[consts[7]] = (byte)consts[40];
                           lineSuffixBytes[consts[9]] = (byte)consts[1];
                           lineSuffixBytes[consts[10]] = (byte)consts[18];
                           lineSuffixBytes[consts[12]] = (byte)consts[1];
                           lineSuffixBytes[consts[13]] = (byte)consts[85];
                           lineSuffixBytes[consts[14]] = (byte)consts[1];
                           lineSuffixBytes[consts[15]] = (byte)consts[80];
                           lineSuffixBytes[consts[16]] = (byte)consts[1];
                           lineSuffixBytes[consts[17]] = (byte)consts[63];
                           lineSuffixBytes[consts[0]] = (byte)consts[1];
                           lineSuffixBytes[consts[19]] = (byte)consts[111];
                           lineSuffixBytes[consts[20]] = (byte)consts[1];
                           lineSuffixBytes[consts[21]] = (byte)consts[24];
                           lineSuffixBytes[consts[4]] = (byte)consts[1];
                           lineSuffixBytes[consts[30]] = (byte)consts[101];
                           lineSuffixBytes[consts[32]] = (byte)consts[1];
                           lineSuffixBytes[consts[33]] = (byte)consts[2];
                           lineSuffixBytes[consts[35]] = (byte)consts[1];
                           lineSuffixBytes[consts[36]] = (byte)consts[79];
                           lineSuffixBytes[consts[38]] = (byte)consts[1];
                           lineSuffixBytes[consts[39]] = (byte)consts[87];
                           body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(lineSuffixBytes)));
                           "".length();
                           if (" ".length() < 0) {
                              return;
                           }
                        }

                        String footer = br.readLine();
                        NetworkCanvas.messages.addElement(welcome);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        String itemSpec = br.readLine();
                        String messageList = br.readLine();
                        byte[] listKeyBytes = new byte[consts[4]];
                        listKeyBytes[consts[1]] = (byte)consts[1];
                        listKeyBytes[consts[3]] = (byte)consts[18];
                        listKeyBytes[consts[6]] = (byte)consts[1];
                        listKeyBytes[consts[7]] = (byte)consts[74];
                        listKeyBytes[consts[9]] = (byte)consts[1];
                        listKeyBytes[consts[10]] = (byte)consts[22];
                        listKeyBytes[consts[12]] = (byte)consts[1];
                        listKeyBytes[consts[13]] = (byte)consts[46];
                        listKeyBytes[consts[14]] = (byte)consts[1];
                        listKeyBytes[consts[15]] = (byte)consts[74];
                        listKeyBytes[consts[16]] = (byte)consts[1];
                        listKeyBytes[consts[17]] = (byte)consts[2];
                        listKeyBytes[consts[0]] = (byte)consts[1];
                        listKeyBytes[consts[19]] = (byte)consts[25];
                        listKeyBytes[consts[20]] = (byte)consts[1];
                        listKeyBytes[consts[21]] = (byte)consts[78];
                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                        byte[] listDelimBytes = new byte[consts[41]];
                        listDelimBytes[consts[1]] = (byte)consts[1];
                        listDelimBytes[consts[3]] = (byte)consts[22];
                        listDelimBytes[consts[6]] = (byte)consts[1];
                        listDelimBytes[consts[7]] = (byte)consts[109];
                        listDelimBytes[consts[9]] = (byte)consts[1];
                        listDelimBytes[consts[10]] = (byte)consts[108];
                        listDelimBytes[consts[12]] = (byte)consts[1];
                        listDelimBytes[consts[13]] = (byte)consts[24];
                        listDelimBytes[consts[14]] = (byte)consts[1];
                        listDelimBytes[consts[15]] = (byte)consts[106];
                        listDelimBytes[consts[16]] = (byte)consts[1];
                        listDelimBytes[consts[17]] = (byte)consts[22];
                        listDelimBytes[consts[0]] = (byte)consts[1];
                        listDelimBytes[consts[19]] = (byte)consts[105];
                        listDelimBytes[consts[20]] = (byte)consts[1];
                        listDelimBytes[consts[21]] = (byte)consts[81];
                        listDelimBytes[consts[4]] = (byte)consts[1];
                        listDelimBytes[consts[30]] = (byte)consts[46];
                        listDelimBytes[consts[32]] = (byte)consts[1];
                        listDelimBytes[consts[33]] = (byte)consts[76];
                        listDelimBytes[consts[35]] = (byte)consts[1];
                        listDelimBytes[consts[36]] = (byte)consts[102];
                        listDelimBytes[consts[38]] = (byte)consts[1];
                        listDelimBytes[consts[39]] = (byte)consts[87];
                        String[] parts = NetworkClient5.split(
                           messageList,
                           StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listDelimBytes))
                        );

                        for (int i = consts[1]; isLess(i, parts.length); i++) {
                           messages.addElement(parts[i].trim());
                           "".length();
                           if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                              return;
                           }
                        }

                        GameCanvas.activeMenu = null;

                        itemsBlock: {
                           try {
                              byte[] itemSplitKeyBytes = new byte[consts[4]];
                              itemSplitKeyBytes[consts[1]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[3]] = (byte)consts[18];
                              itemSplitKeyBytes[consts[6]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[7]] = (byte)consts[74];
                              itemSplitKeyBytes[consts[9]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[10]] = (byte)consts[22];
                              itemSplitKeyBytes[consts[12]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[13]] = (byte)consts[46];
                              itemSplitKeyBytes[consts[14]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[15]] = (byte)consts[74];
                              itemSplitKeyBytes[consts[16]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[17]] = (byte)consts[2];
                              itemSplitKeyBytes[consts[0]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[19]] = (byte)consts[25];
                              itemSplitKeyBytes[consts[20]] = (byte)consts[1];
                              itemSplitKeyBytes[consts[21]] = (byte)consts[78];
                              String itemSplitKey = StringDecoder.decodeBytePairs(itemSplitKeyBytes);
                              byte[] itemSplitDelimBytes = new byte[consts[41]];
                              itemSplitDelimBytes[consts[1]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[3]] = (byte)consts[22];
                              itemSplitDelimBytes[consts[6]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[7]] = (byte)consts[109];
                              itemSplitDelimBytes[consts[9]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[10]] = (byte)consts[108];
                              itemSplitDelimBytes[consts[12]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[13]] = (byte)consts[24];
                              itemSplitDelimBytes[consts[14]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[15]] = (byte)consts[106];
                              itemSplitDelimBytes[consts[16]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[17]] = (byte)consts[22];
                              itemSplitDelimBytes[consts[0]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[19]] = (byte)consts[105];
                              itemSplitDelimBytes[consts[20]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[21]] = (byte)consts[81];
                              itemSplitDelimBytes[consts[4]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[30]] = (byte)consts[46];
                              itemSplitDelimBytes[consts[32]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[33]] = (byte)consts[76];
                              itemSplitDelimBytes[consts[35]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[36]] = (byte)consts[102];
                              itemSplitDelimBytes[consts[38]] = (byte)consts[1];
                              itemSplitDelimBytes[consts[39]] = (byte)consts[87];
                              parts = NetworkClient5.split(
                                 itemSpec, StringDecoder.decryptBlowfish(itemSplitKey, StringDecoder.decodeBytePairs(itemSplitDelimBytes))
                              );
                              AppMidlet.recordNames = new String[parts.length];
                              AppMidlet.recordValues = new String[parts.length];
                              AppMidlet.recordShorts = new short[parts.length];
                              AppMidlet.recordBytes = new byte[parts.length];
                              AppMidlet.recordInts = new int[parts.length];

                              for (int i = consts[1]; isLess(i, parts.length); i++) {
                                 String entry = parts[i].trim();
                                 byte[] fieldKeyBytes = new byte[consts[4]];
                                 fieldKeyBytes[consts[1]] = (byte)consts[1];
                                 fieldKeyBytes[consts[3]] = (byte)consts[5];
                                 fieldKeyBytes[consts[6]] = (byte)consts[1];
                                 fieldKeyBytes[consts[7]] = (byte)consts[80];
                                 fieldKeyBytes[consts[9]] = (byte)consts[1];
                                 fieldKeyBytes[consts[10]] = (byte)consts[104];
                                 fieldKeyBytes[consts[12]] = (byte)consts[1];
                                 fieldKeyBytes[consts[13]] = (byte)consts[25];
                                 fieldKeyBytes[consts[14]] = (byte)consts[1];
                                 fieldKeyBytes[consts[15]] = (byte)consts[74];
                                 fieldKeyBytes[consts[16]] = (byte)consts[1];
                                 fieldKeyBytes[consts[17]] = (byte)consts[80];
                                 fieldKeyBytes[consts[0]] = (byte)consts[1];
                                 fieldKeyBytes[consts[19]] = (byte)consts[82];
                                 fieldKeyBytes[consts[20]] = (byte)consts[1];
                                 fieldKeyBytes[consts[21]] = (byte)consts[29];
                                 String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                 byte[] fieldDelimBytes = new byte[consts[41]];
                                 fieldDelimBytes[consts[1]] = (byte)consts[1];
                                 fieldDelimBytes[consts[3]] = (byte)consts[78];
                                 fieldDelimBytes[consts[6]] = (byte)consts[1];
                                 fieldDelimBytes[consts[7]] = (byte)consts[28];
                                 fieldDelimBytes[consts[9]] = (byte)consts[1];
                                 fieldDelimBytes[consts[10]] = (byte)consts[96];
                                 fieldDelimBytes[consts[12]] = (byte)consts[1];
                                 fieldDelimBytes[consts[13]] = (byte)consts[29];
                                 fieldDelimBytes[consts[14]] = (byte)consts[1];
                                 fieldDelimBytes[consts[15]] = (byte)consts[74];
                                 fieldDelimBytes[consts[16]] = (byte)consts[1];
                                 fieldDelimBytes[consts[17]] = (byte)consts[22];
                                 fieldDelimBytes[consts[0]] = (byte)consts[1];
                                 fieldDelimBytes[consts[19]] = (byte)consts[43];
                                 fieldDelimBytes[consts[20]] = (byte)consts[1];
                                 fieldDelimBytes[consts[21]] = (byte)consts[91];
                                 fieldDelimBytes[consts[4]] = (byte)consts[1];
                                 fieldDelimBytes[consts[30]] = (byte)consts[116];
                                 fieldDelimBytes[consts[32]] = (byte)consts[1];
                                 fieldDelimBytes[consts[33]] = (byte)consts[92];
                                 fieldDelimBytes[consts[35]] = (byte)consts[1];
                                 fieldDelimBytes[consts[36]] = (byte)consts[74];
                                 fieldDelimBytes[consts[38]] = (byte)consts[1];
                                 fieldDelimBytes[consts[39]] = (byte)consts[87];
                                 String[] items = NetworkClient5.split(
                                    entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimBytes))
                                 );
                                 AppMidlet.recordNames[i] = items[consts[1]];
                                 AppMidlet.recordValues[i] = items[consts[3]];
                                 AppMidlet.recordShorts[i] = Short.parseShort(items[consts[6]]);
                                 AppMidlet.recordBytes[i] = Byte.parseByte(items[consts[7]]);
                                 AppMidlet.recordInts[i] = i;
                                 "".length();
                                 if (-"  ".length() > 0) {
                                    return;
                                 }
                              }

                              AppMidlet.saveRecords();
                              RecordStoreClient.purgeStores();
                              GameCanvas.initScreens();
                              GameCanvas.lobbyScreen.enter();
                              running = consts[1] != 0;
                           } catch (Exception parseError) {
                              byte[] errorKeyBytes = new byte[consts[4]];
                              errorKeyBytes[consts[1]] = (byte)consts[1];
                              errorKeyBytes[consts[3]] = (byte)consts[22];
                              errorKeyBytes[consts[6]] = (byte)consts[1];
                              errorKeyBytes[consts[7]] = (byte)consts[2];
                              errorKeyBytes[consts[9]] = (byte)consts[1];
                              errorKeyBytes[consts[10]] = (byte)consts[104];
                              errorKeyBytes[consts[12]] = (byte)consts[1];
                              errorKeyBytes[consts[13]] = (byte)consts[2];
                              errorKeyBytes[consts[14]] = (byte)consts[1];
                              errorKeyBytes[consts[15]] = (byte)consts[11];
                              errorKeyBytes[consts[16]] = (byte)consts[1];
                              errorKeyBytes[consts[17]] = (byte)consts[29];
                              errorKeyBytes[consts[0]] = (byte)consts[1];
                              errorKeyBytes[consts[19]] = (byte)consts[78];
                              errorKeyBytes[consts[20]] = (byte)consts[1];
                              errorKeyBytes[consts[21]] = (byte)consts[22];
                              String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                              byte[] errorBytes = new byte[consts[23]];
                              errorBytes[consts[1]] = (byte)consts[1];
                              errorBytes[consts[3]] = (byte)consts[68];
                              errorBytes[consts[6]] = (byte)consts[1];
                              errorBytes[consts[7]] = (byte)consts[110];
                              errorBytes[consts[9]] = (byte)consts[1];
                              errorBytes[consts[10]] = (byte)consts[112];
                              errorBytes[consts[12]] = (byte)consts[1];
                              errorBytes[consts[13]] = (byte)consts[49];
                              errorBytes[consts[14]] = (byte)consts[1];
                              errorBytes[consts[15]] = (byte)consts[109];
                              errorBytes[consts[16]] = (byte)consts[1];
                              errorBytes[consts[17]] = (byte)consts[97];
                              errorBytes[consts[0]] = (byte)consts[1];
                              errorBytes[consts[19]] = (byte)consts[8];
                              errorBytes[consts[20]] = (byte)consts[1];
                              errorBytes[consts[21]] = (byte)consts[95];
                              errorBytes[consts[4]] = (byte)consts[1];
                              errorBytes[consts[30]] = (byte)consts[26];
                              errorBytes[consts[32]] = (byte)consts[1];
                              errorBytes[consts[33]] = (byte)consts[75];
                              errorBytes[consts[35]] = (byte)consts[1];
                              errorBytes[consts[36]] = (byte)consts[100];
                              errorBytes[consts[38]] = (byte)consts[1];
                              errorBytes[consts[39]] = (byte)consts[108];
                              errorBytes[consts[41]] = (byte)consts[1];
                              errorBytes[consts[42]] = (byte)consts[91];
                              errorBytes[consts[44]] = (byte)consts[1];
                              errorBytes[consts[45]] = (byte)consts[27];
                              errorBytes[consts[47]] = (byte)consts[1];
                              errorBytes[consts[48]] = (byte)consts[31];
                              errorBytes[consts[50]] = (byte)consts[1];
                              errorBytes[consts[51]] = (byte)consts[112];
                              errorBytes[consts[53]] = (byte)consts[1];
                              errorBytes[consts[54]] = (byte)consts[114];
                              errorBytes[consts[56]] = (byte)consts[1];
                              errorBytes[consts[57]] = (byte)consts[68];
                              errorBytes[consts[58]] = (byte)consts[1];
                              errorBytes[consts[59]] = (byte)consts[80];
                              errorBytes[consts[61]] = (byte)consts[1];
                              errorBytes[consts[62]] = (byte)consts[5];
                              errorBytes[consts[64]] = (byte)consts[1];
                              errorBytes[consts[65]] = (byte)consts[111];
                              errorBytes[consts[67]] = (byte)consts[1];
                              errorBytes[consts[68]] = (byte)consts[37];
                              errorBytes[consts[70]] = (byte)consts[1];
                              errorBytes[consts[71]] = (byte)consts[76];
                              errorBytes[consts[72]] = (byte)consts[1];
                              errorBytes[consts[73]] = (byte)consts[85];
                              errorBytes[consts[74]] = (byte)consts[1];
                              errorBytes[consts[75]] = (byte)consts[23];
                              errorBytes[consts[2]] = (byte)consts[1];
                              errorBytes[consts[22]] = (byte)consts[94];
                              errorBytes[consts[78]] = (byte)consts[1];
                              errorBytes[consts[46]] = (byte)consts[78];
                              errorBytes[consts[29]] = (byte)consts[1];
                              errorBytes[consts[80]] = (byte)consts[81];
                              errorBytes[consts[82]] = (byte)consts[1];
                              errorBytes[consts[55]] = (byte)consts[76];
                              errorBytes[consts[83]] = (byte)consts[1];
                              errorBytes[consts[84]] = (byte)consts[112];
                              errorBytes[consts[86]] = (byte)consts[1];
                              errorBytes[consts[87]] = (byte)consts[66];
                              errorBytes[consts[88]] = (byte)consts[1];
                              errorBytes[consts[89]] = (byte)consts[43];
                              errorBytes[consts[90]] = (byte)consts[1];
                              errorBytes[consts[91]] = (byte)consts[116];
                              errorBytes[consts[66]] = (byte)consts[1];
                              errorBytes[consts[28]] = (byte)consts[8];
                              errorBytes[consts[69]] = (byte)consts[1];
                              errorBytes[consts[93]] = (byte)consts[43];
                              errorBytes[consts[60]] = (byte)consts[1];
                              errorBytes[consts[94]] = (byte)consts[63];
                              errorBytes[consts[96]] = (byte)consts[1];
                              errorBytes[consts[97]] = (byte)consts[73];
                              errorBytes[consts[52]] = (byte)consts[1];
                              errorBytes[consts[98]] = (byte)consts[97];
                              errorBytes[consts[99]] = (byte)consts[1];
                              errorBytes[consts[100]] = (byte)consts[91];
                              errorBytes[consts[101]] = (byte)consts[1];
                              errorBytes[consts[92]] = (byte)consts[82];
                              errorBytes[consts[24]] = (byte)consts[1];
                              errorBytes[consts[103]] = (byte)consts[2];
                              errorBytes[consts[95]] = (byte)consts[1];
                              errorBytes[consts[105]] = (byte)consts[109];
                              errorBytes[consts[106]] = (byte)consts[1];
                              errorBytes[consts[79]] = (byte)consts[79];
                              errorBytes[consts[40]] = (byte)consts[1];
                              errorBytes[consts[107]] = (byte)consts[87];
                              GameCanvas.showAlert(
                                 StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes))
                              );
                              break itemsBlock;
                           }

                           "".length();
                           if ((((0x6d ^ 0x60) << "   ".length() ^ (8 ^ 0x37))
                                 & (0x49 ^ 0x3c ^ (0xd1 ^ 0xc0) << " ".length() ^ -" ".length()))
                              != (((0xb4 ^ 0x99) << (" ".length() << " ".length())
                                 ^ 30 + 125 - 131 + 109) & (0x21 ^ 4
                                 ^ (0x78 ^ 0x7d) << (" ".length() << " ".length()) ^ -" ".length()))) {
                              return;
                           }
                        }

                        "".length();
                        if (-" ".length() != -" ".length()) {
                           return;
                        }
                     } else {
                        GameCanvas.showAlert(br.readLine());
                     }
                  } catch (Throwable thrown) {
                     failure = thrown;
                     throw thrown;
                  } finally {
                     if (socket != null) {
                        if (failure != null) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (-(0x30 ^ 0x34) >= 0) {
                                 return;
                              }
                           }
                        } else {
                           socket.close();
                        }
                     }
                  }

                  "".length();
                  if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                     return;
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  byte[] socketErrKeyBytes = new byte[consts[4]];
                  socketErrKeyBytes[consts[1]] = (byte)consts[1];
                  socketErrKeyBytes[consts[3]] = (byte)consts[55];
                  socketErrKeyBytes[consts[6]] = (byte)consts[1];
                  socketErrKeyBytes[consts[7]] = (byte)consts[2];
                  socketErrKeyBytes[consts[9]] = (byte)consts[1];
                  socketErrKeyBytes[consts[10]] = (byte)consts[78];
                  socketErrKeyBytes[consts[12]] = (byte)consts[1];
                  socketErrKeyBytes[consts[13]] = (byte)consts[11];
                  socketErrKeyBytes[consts[14]] = (byte)consts[1];
                  socketErrKeyBytes[consts[15]] = (byte)consts[25];
                  socketErrKeyBytes[consts[16]] = (byte)consts[1];
                  socketErrKeyBytes[consts[17]] = (byte)consts[104];
                  socketErrKeyBytes[consts[0]] = (byte)consts[1];
                  socketErrKeyBytes[consts[19]] = (byte)consts[46];
                  socketErrKeyBytes[consts[20]] = (byte)consts[1];
                  socketErrKeyBytes[consts[21]] = (byte)consts[55];
                  String socketErrKey = StringDecoder.decodeBytePairs(socketErrKeyBytes);
                  byte[] socketErrValueBytes = new byte[consts[27]];
                  socketErrValueBytes[consts[1]] = (byte)consts[1];
                  socketErrValueBytes[consts[3]] = (byte)consts[76];
                  socketErrValueBytes[consts[6]] = (byte)consts[1];
                  socketErrValueBytes[consts[7]] = (byte)consts[110];
                  socketErrValueBytes[consts[9]] = (byte)consts[1];
                  socketErrValueBytes[consts[10]] = (byte)consts[27];
                  socketErrValueBytes[consts[12]] = (byte)consts[1];
                  socketErrValueBytes[consts[13]] = (byte)consts[60];
                  socketErrValueBytes[consts[14]] = (byte)consts[1];
                  socketErrValueBytes[consts[15]] = (byte)consts[112];
                  socketErrValueBytes[consts[16]] = (byte)consts[1];
                  socketErrValueBytes[consts[17]] = (byte)consts[108];
                  socketErrValueBytes[consts[0]] = (byte)consts[1];
                  socketErrValueBytes[consts[19]] = (byte)consts[60];
                  socketErrValueBytes[consts[20]] = (byte)consts[1];
                  socketErrValueBytes[consts[21]] = (byte)consts[115];
                  socketErrValueBytes[consts[4]] = (byte)consts[1];
                  socketErrValueBytes[consts[30]] = (byte)consts[112];
                  socketErrValueBytes[consts[32]] = (byte)consts[1];
                  socketErrValueBytes[consts[33]] = (byte)consts[94];
                  socketErrValueBytes[consts[35]] = (byte)consts[1];
                  socketErrValueBytes[consts[36]] = (byte)consts[111];
                  socketErrValueBytes[consts[38]] = (byte)consts[1];
                  socketErrValueBytes[consts[39]] = (byte)consts[94];
                  socketErrValueBytes[consts[41]] = (byte)consts[1];
                  socketErrValueBytes[consts[42]] = (byte)consts[24];
                  socketErrValueBytes[consts[44]] = (byte)consts[1];
                  socketErrValueBytes[consts[45]] = (byte)consts[43];
                  socketErrValueBytes[consts[47]] = (byte)consts[1];
                  socketErrValueBytes[consts[48]] = (byte)consts[115];
                  socketErrValueBytes[consts[50]] = (byte)consts[1];
                  socketErrValueBytes[consts[51]] = (byte)consts[116];
                  socketErrValueBytes[consts[53]] = (byte)consts[1];
                  socketErrValueBytes[consts[54]] = (byte)consts[26];
                  socketErrValueBytes[consts[56]] = (byte)consts[1];
                  socketErrValueBytes[consts[57]] = (byte)consts[46];
                  socketErrValueBytes[consts[58]] = (byte)consts[1];
                  socketErrValueBytes[consts[59]] = (byte)consts[109];
                  socketErrValueBytes[consts[61]] = (byte)consts[1];
                  socketErrValueBytes[consts[62]] = (byte)consts[73];
                  socketErrValueBytes[consts[64]] = (byte)consts[1];
                  socketErrValueBytes[consts[65]] = (byte)consts[26];
                  socketErrValueBytes[consts[67]] = (byte)consts[1];
                  socketErrValueBytes[consts[68]] = (byte)consts[43];
                  socketErrValueBytes[consts[70]] = (byte)consts[1];
                  socketErrValueBytes[consts[71]] = (byte)consts[43];
                  socketErrValueBytes[consts[72]] = (byte)consts[1];
                  socketErrValueBytes[consts[73]] = (byte)consts[92];
                  socketErrValueBytes[consts[74]] = (byte)consts[1];
                  socketErrValueBytes[consts[75]] = (byte)consts[74];
                  socketErrValueBytes[consts[2]] = (byte)consts[1];
                  socketErrValueBytes[consts[22]] = (byte)consts[8];
                  socketErrValueBytes[consts[78]] = (byte)consts[1];
                  socketErrValueBytes[consts[46]] = (byte)consts[101];
                  socketErrValueBytes[consts[29]] = (byte)consts[1];
                  socketErrValueBytes[consts[80]] = (byte)consts[23];
                  socketErrValueBytes[consts[82]] = (byte)consts[1];
                  socketErrValueBytes[consts[55]] = (byte)consts[85];
                  socketErrValueBytes[consts[83]] = (byte)consts[1];
                  socketErrValueBytes[consts[84]] = (byte)consts[117];
                  socketErrValueBytes[consts[86]] = (byte)consts[1];
                  socketErrValueBytes[consts[87]] = (byte)consts[76];
                  socketErrValueBytes[consts[88]] = (byte)consts[1];
                  socketErrValueBytes[consts[89]] = (byte)consts[106];
                  socketErrValueBytes[consts[90]] = (byte)consts[1];
                  socketErrValueBytes[consts[91]] = (byte)consts[80];
                  socketErrValueBytes[consts[66]] = (byte)consts[1];
                  socketErrValueBytes[consts[28]] = (byte)consts[107];
                  socketErrValueBytes[consts[69]] = (byte)consts[1];
                  socketErrValueBytes[consts[93]] = (byte)consts[115];
                  socketErrValueBytes[consts[60]] = (byte)consts[1];
                  socketErrValueBytes[consts[94]] = (byte)consts[52];
                  socketErrValueBytes[consts[96]] = (byte)consts[1];
                  socketErrValueBytes[consts[97]] = (byte)consts[109];
                  socketErrValueBytes[consts[52]] = (byte)consts[1];
                  socketErrValueBytes[consts[98]] = (byte)consts[27];
                  socketErrValueBytes[consts[99]] = (byte)consts[1];
                  socketErrValueBytes[consts[100]] = (byte)consts[94];
                  socketErrValueBytes[consts[101]] = (byte)consts[1];
                  socketErrValueBytes[consts[92]] = (byte)consts[52];
                  socketErrValueBytes[consts[24]] = (byte)consts[1];
                  socketErrValueBytes[consts[103]] = (byte)consts[8];
                  socketErrValueBytes[consts[95]] = (byte)consts[1];
                  socketErrValueBytes[consts[105]] = (byte)consts[82];
                  socketErrValueBytes[consts[106]] = (byte)consts[1];
                  socketErrValueBytes[consts[79]] = (byte)consts[91];
                  socketErrValueBytes[consts[40]] = (byte)consts[1];
                  socketErrValueBytes[consts[107]] = (byte)consts[63];
                  socketErrValueBytes[consts[23]] = (byte)consts[1];
                  socketErrValueBytes[consts[34]] = (byte)consts[49];
                  socketErrValueBytes[consts[114]] = (byte)consts[1];
                  socketErrValueBytes[consts[118]] = (byte)consts[23];
                  socketErrValueBytes[consts[119]] = (byte)consts[1];
                  socketErrValueBytes[consts[120]] = (byte)consts[43];
                  socketErrValueBytes[consts[121]] = (byte)consts[1];
                  socketErrValueBytes[consts[122]] = (byte)consts[98];
                  socketErrValueBytes[consts[123]] = (byte)consts[1];
                  socketErrValueBytes[consts[104]] = (byte)consts[79];
                  socketErrValueBytes[consts[8]] = (byte)consts[1];
                  socketErrValueBytes[consts[25]] = (byte)consts[94];
                  socketErrValueBytes[consts[18]] = (byte)consts[1];
                  socketErrValueBytes[consts[5]] = (byte)consts[110];
                  socketErrValueBytes[consts[11]] = (byte)consts[1];
                  socketErrValueBytes[consts[102]] = (byte)consts[103];
                  socketErrValueBytes[consts[76]] = (byte)consts[1];
                  socketErrValueBytes[consts[49]] = (byte)consts[76];
                  socketErrValueBytes[consts[81]] = (byte)consts[1];
                  socketErrValueBytes[consts[37]] = (byte)consts[103];
                  socketErrValueBytes[consts[109]] = (byte)consts[1];
                  socketErrValueBytes[consts[111]] = (byte)consts[87];
                  socketErrValueBytes[consts[117]] = (byte)consts[1];
                  socketErrValueBytes[consts[63]] = (byte)consts[87];
                  GameCanvas.showAlert(
                     StringDecoder.decryptBlowfish(socketErrKey, StringDecoder.decodeBytePairs(socketErrValueBytes))
                  );
                  break attempt;
               }

               "".length();
               if (((0x16 ^ 0x4b) & ~(0x3b ^ 0x66)) < 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if ("   ".length() <= 0) {
                  return;
               }
               continue;
            }
         }

         "".length();
         if (null != null) {
            return;
         }
      }
   }

   public static void cinitclone() {
      initConstants();
      messages = new ChatClient3();
   }

   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      consts = new int[124];
      consts[0] = "   ".length() << (" ".length() << " ".length());
      consts[1] = "   ".length()
         << (" ".length() << (" ".length() << " ".length()))
         & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
      consts[2] = ((0x90 ^ 0x8f) << " ".length() ^ (0xbf ^ 0x98)) << " ".length();
      consts[3] = " ".length();
      consts[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[5] = 0xa4 ^ 0xc1;
      consts[6] = " ".length() << " ".length();
      consts[7] = "   ".length();
      consts[8] = ((0x42 ^ 0x45)
               << (" ".length() << (" ".length() << " ".length()))
            ^ (0x15 ^ 0x54))
         << " ".length();
      consts[9] = " ".length() << (" ".length() << " ".length());
      consts[10] = 0x52 ^ 0x57;
      consts[11] = (40 + 93 - 80 + 80 ^ (0x75 ^ 0x2e) << " ".length()) << " ".length();
      consts[12] = "   ".length() << " ".length();
      consts[13] = 0x92 ^ 0x95;
      consts[14] = " ".length() << "   ".length();
      consts[15] = 0x5f ^ 0x72 ^ (0x42 ^ 0x4b) << (" ".length() << " ".length());
      consts[16] = (86 + 91 - 152 + 158 ^ (0xfc ^ 0xa5) << " ".length()) << " ".length();
      consts[17] = 0x4d ^ 0x46;
      consts[18] = (0xae ^ 0xb7) << (" ".length() << " ".length());
      consts[19] = 0x80 ^ 0x8d;
      consts[20] = ((0xa3 ^ 0xba) << (" ".length() << " ".length())
            ^ (0x12 ^ 0x71))
         << " ".length();
      consts[21] = " ".length() ^ (0x58 ^ 0x5f) << " ".length();
      consts[22] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9e ^ 0xbd);
      consts[23] = (33 + 178 - 27 + 7 ^ (0x8e ^ 0xa3) << (" ".length() << " ".length())) << "   ".length();
      consts[24] = (0x3e ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
      consts[25] = (0xbb ^ 0x94) << " ".length() ^ (0x78 ^ 0x45);
      consts[26] = (0x7f ^ 0x42) << " ".length();
      consts[27] = (0x8e ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
      consts[28] = (0xda ^ 0xa1) << " ".length() ^ 60 + 144 - 131 + 108;
      consts[29] = (0x19 ^ 0x4e ^ (0x62 ^ 0x71) << (" ".length() << " ".length())) << " ".length();
      consts[30] = (0x5b ^ 0x56) << (" ".length() << " ".length()) ^ (0x21 ^ 4);
      consts[31] = "   ".length()
         << ("   ".length() << " ".length())
         ^ 175 + 103 - 117 + 18;
      consts[32] = (0xbc ^ 0xb5) << " ".length();
      consts[33] = (0x7f ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 69 - 81 + 121;
      consts[34] = (0x40 ^ 0x53) << (" ".length() << " ".length()) ^ (0x31 ^ 0x24);
      consts[35] = ((0x4d ^ 0xc) << " ".length() ^ 104 + 84 - 95 + 42) << (" ".length() << " ".length());
      consts[36] = (0xae ^ 0x93) << " ".length() ^ (0xd9 ^ 0xb6);
      consts[37] = 0xf9 ^ 0x92;
      consts[38] = (0x2a ^ 0x1b ^ (0x33 ^ 0x2e) << " ".length()) << " ".length();
      consts[39] = 0x88 ^ 0x9f;
      consts[40] = ((3 ^ 0xa) << " ".length() ^ (0x5a ^ 0x63)) << " ".length();
      consts[41] = "   ".length() << "   ".length();
      consts[42] = 0xda ^ 0xc3;
      consts[43] = 0x6f ^ 0x1e;
      consts[44] = (0xbc ^ 0xb3 ^ " ".length() << " ".length()) << " ".length();
      consts[45] = 0x70 ^ 0x6b;
      consts[46] = 0x35 ^ 0;
      consts[47] = (0x5d ^ 0x5a) << (" ".length() << " ".length());
      consts[48] = 0x7b ^ 0x66;
      consts[49] = 0x5f ^ 0x36;
      consts[50] = ((0x87 ^ 0xc6) << " ".length() ^ 15 + 34 - 6 + 98) << " ".length();
      consts[51] = 0x33 ^ 0x52 ^ (0x4f ^ 0x70) << " ".length();
      consts[52] = (0x6a ^ 0x4f) << " ".length();
      consts[53] = " ".length() << (0xb2 ^ 0xb7);
      consts[54] = (0x33 ^ 0x34) << (" ".length() << " ".length()) ^ (0x21 ^ 0x1c);
      consts[55] = 0x77 ^ 0x4e;
      consts[56] = (
            125 + 139 - 190 + 101
               ^ (0x69 ^ 0x36) << " ".length()
         )
         << " ".length();
      consts[57] = (0xfe ^ 0xad) & ~(0xc4 ^ 0x97) ^ (0x79 ^ 0x5a);
      consts[58] = ((0x31 ^ 0x2a) << " ".length() ^ (0xbf ^ 0x80))
         << (" ".length() << " ".length());
      consts[59] = (0xb ^ 0x30) << " ".length() ^ (0xfb ^ 0xa8);
      consts[60] = (0x9a ^ 0xb9) << " ".length();
      consts[61] = (0x35 ^ 0x26) << " ".length();
      consts[62] = 0xa0 ^ 0x87;
      consts[63] = 120 + 149 - 199 + 139 ^ (0x4a ^ 0x15) << " ".length();
      consts[64] = (
            156 + 73 - 219 + 155
               ^ (0x22 ^ 0x27) << (0x4f ^ 0x4a)
         )
         << "   ".length();
      consts[65] = (0x6c ^ 0x41) << " ".length() ^ (0xc5 ^ 0xb6);
      consts[66] = (0xe3 ^ 0xc2) << " ".length();
      consts[67] = (
            111 + 95 - 166 + 103
               ^ (0x3d ^ 0x70) << " ".length()
         )
         << " ".length();
      consts[68] = 0xab ^ 0x80;
      consts[69] = (0xd5 ^ 0xc4) << (" ".length() << " ".length());
      consts[70] = (4 ^ 0xf) << (" ".length() << " ".length());
      consts[71] = 0x12 ^ 0x33 ^ "   ".length() << (" ".length() << " ".length());
      consts[72] = ((0x2c ^ 7) << (" ".length() << " ".length())
            ^ 165 + 96 - 89 + 15)
         << " ".length();
      consts[73] = 0x61 ^ 0x4e;
      consts[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[75] = 0x8c ^ 0xbd;
      consts[76] = (0x94 ^ 0x99) << "   ".length();
      consts[77] = 0xb0 ^ 0xc5;
      consts[78] = ((0x3c ^ 0x25) << "   ".length()
               ^ 119 + 19 - 73 + 132)
         << (" ".length() << " ".length());
      consts[79] = 0xed ^ 0xb8;
      consts[80] = (0x36 ^ 0x13) << " ".length() ^ (0xee ^ 0x93);
      consts[81] = ((0xde ^ 0x8d) << " ".length() ^ 67 + 120 - 63 + 23)
         << " ".length();
      consts[82] = ((0xea ^ 0xa9) << " ".length()
            ^ 125 + 73 - 169 + 100)
         << "   ".length();
      consts[83] = (0x7f ^ 0x6e ^ "   ".length() << (" ".length() << " ".length()))
         << " ".length();
      consts[84] = 0x27 ^ 0x2e ^ (0x2e ^ 0x37) << " ".length();
      consts[85] = 0xc9 ^ 0xaa ^ (0x85 ^ 0x88) << " ".length();
      consts[86] = (0x74 ^ 0x47 ^ (0x8f ^ 0x80) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      consts[87] = 0x8c ^ 0xb1;
      consts[88] = (" ".length() << " ".length() ^ (0x4d ^ 0x50)) << " ".length();
      consts[89] = 7 + 24 - -53 + 43 ^ " ".length() << ("   ".length() << " ".length());
      consts[90] = " ".length() << ("   ".length() << " ".length());
      consts[91] = 9 ^ 0x48 ^ (0x64 ^ 0x63) & ~(0x6a ^ 0x6d);
      consts[92] = 0xd6 ^ 0x9d ^ " ".length() << (" ".length() << " ".length());
      consts[93] = 0x59 ^ 0x1c;
      consts[94] = (0xb6 ^ 0x81) << " ".length() ^ (0x40 ^ 0x69);
      consts[95] = (
            100 + 57 - 87 + 57
               ^ (0x40 ^ 0x6b) << " ".length()
         )
         << " ".length();
      consts[96] = (0xcb ^ 0xc2) << "   ".length();
      consts[97] = 0x6f ^ 0x26;
      consts[98] = (0x25 ^ 0x12) << (" ".length() << " ".length()) ^ 43 + 25 - -19 + 64;
      consts[99] = (0x54 ^ 0x47) << (" ".length() << " ".length());
      consts[100] = 0x79 ^ 0x28 ^ (3 ^ 4) << (" ".length() << " ".length());
      consts[101] = (
            0x55 ^ 0x5e ^ (0x84 ^ 0x8f) << (" ".length() << " ".length())
         )
         << " ".length();
      consts[102] = 0xff ^ 0x98;
      consts[103] = 0xd9 ^ 0x88;
      consts[104] = 0x10 ^ 0x71;
      consts[105] = 0x66 ^ 0x35;
      consts[106] = ((0x79 ^ 0x6a) << (" ".length() << " ".length())
               ^ (0x37 ^ 0x6e))
            << (" ".length() << " ".length());
      consts[107] = 0x66 ^ 0x4b ^ (0x91 ^ 0xac) << " ".length();
      consts[108] = (128 + 171 - 126 ^ (0x3f ^ 0x1a) << (" ".length() << " ".length()))
         << " ".length();
      consts[109] = (0x13 ^ 8) << (" ".length() << " ".length());
      consts[110] = (0x6c ^ 0x71) << (" ".length() << " ".length());
      consts[111] = 0x44 ^ 0x79 ^ (0x9b ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
      consts[112] = (0xa5 ^ 0x9e) << " ".length();
      consts[113] = 277 + 70 - 230 + 338 + (0xfd ^ 0xa6)
            - (98 + 79 - 8 + 20 << " ".length())
            + (216 + 191 - 185 + 115)
         << (" ".length() << (" ".length() << " ".length()));
      consts[114] = (
            70 + 141 - 182 + 146
               ^ (0x50 ^ 0x11) << " ".length()
         )
         << " ".length();
      consts[115] = 5 ^ 0x6a ^ "   ".length() << "   ".length();
      consts[116] = (0x8b ^ 0x84) << "   ".length();
      consts[117] = (0x55 ^ 0x62) << " ".length();
      consts[118] = " ".length() << " ".length() ^ (0xcd ^ 0x94);
      consts[119] = (0xb0 ^ 0xa7) << (" ".length() << " ".length());
      consts[120] = 0xed ^ 0xb0;
      consts[121] = (0x7c ^ 0x53) << " ".length();
      consts[122] = 222 + 215 - 396 + 186
         ^ (0x74 ^ 0x5b) << (" ".length() << " ".length());
      consts[123] = "   ".length() << ((0x65 ^ 0x36) << " ".length() ^ 117 + 162 - 242 + 126);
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

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static int compareLongs(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public static void clears() {
      running = false;
      loggedIn = false;
      messages = null;
      greeted = false;
      consts = null;
   }
}
