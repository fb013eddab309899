package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetworkClient7 extends BaseTask {

  private SocketClient11 server;
  public int port;

  public static boolean paused;
  public static long lastTime;
  public static boolean running;

  public static boolean authenticated;
  public static ChatClient3 messages;
  public static boolean sentHello;
  private static int[] constants;

  static {
    Static.regClass(54);
    initStatics();
  }

  public final void prepare() {
    super.reset();
    server = Session.findList(constants[0]);
    if (isNotNull(server)) {
      this.port = server.rows;
      this.mapId = server.columns;
      if (isEqual(Settings.mapId, server.columns) && isZero(Settings.zoneId % constants[1])) {
        this.zoneId = Settings.zoneId;
        return;
      }
    }
    this.zoneId = constants[1];
  }

  @Override
  public void start() {
    server = Session.findList(constants[0]);
    super.start();
  }

  @Override
  public final void update() {
    if (isNull(server)) {
      if (isNonZero(Settings.isSpecial(Settings.mapId) ? 1 : 0)) {
        Viewport.interact(constants[2], constants[3], constants[4]);
        SocketFactory.sleep(2000L);
        server = Session.findList(constants[0]);
        if (isNull(server)) {
          return;
        }
        this.port = server.rows;
        this.mapId = server.columns;
        if (isEqual(Settings.mapId, server.columns) && isZero(Settings.zoneId % constants[1])) {
          this.zoneId = Settings.zoneId;
          return;
        }
        return;
      }
      goToMap(constants[0], constants[5], constants[6], constants[6]);
    }
    if (isNonNegative(mapId)) {
      if (isNonZero(BaseTask.isBusy(Session.current()) ? 1 : 0)) {
        if (isNonZero(Session.autoRevive ? 1 : 0)) {
          BaseTask.finishRunning(constants[0] != 0);
          return;
        }
      } else if (isEqual(Settings.mapId, this.mapId) && isEqual(Settings.zoneId, this.zoneId)) {
        if (isNotNull(server) && isAtLeast(server.width, server.height)) {
          byte[] table = new byte[constants[7]];
          table[constants[4]] = (byte) constants[4];
          table[constants[0]] = (byte) constants[8];
          table[constants[3]] = (byte) constants[4];
          table[constants[9]] = (byte) constants[10];
          table[constants[11]] = (byte) constants[4];
          table[constants[1]] = (byte) constants[12];
          table[constants[13]] = (byte) constants[4];
          table[constants[14]] = (byte) constants[12];
          table[constants[15]] = (byte) constants[4];
          table[constants[16]] = (byte) constants[17];
          table[constants[18]] = (byte) constants[4];
          table[constants[19]] = (byte) constants[20];
          table[constants[21]] = (byte) constants[4];
          table[constants[22]] = (byte) constants[23];
          table[constants[24]] = (byte) constants[4];
          table[constants[25]] = (byte) constants[26];
          String secret = StringDecoder.decodeBytePairs(table);
          byte[] table2 = new byte[constants[27]];
          table2[constants[4]] = (byte) constants[4];
          table2[constants[0]] = (byte) constants[28];
          table2[constants[3]] = (byte) constants[4];
          table2[constants[9]] = (byte) constants[29];
          table2[constants[11]] = (byte) constants[4];
          table2[constants[1]] = (byte) constants[30];
          table2[constants[13]] = (byte) constants[4];
          table2[constants[14]] = (byte) constants[31];
          table2[constants[15]] = (byte) constants[4];
          table2[constants[16]] = (byte) constants[32];
          table2[constants[18]] = (byte) constants[4];
          table2[constants[19]] = (byte) constants[33];
          table2[constants[21]] = (byte) constants[4];
          table2[constants[22]] = (byte) constants[33];
          table2[constants[24]] = (byte) constants[4];
          table2[constants[25]] = (byte) constants[34];
          table2[constants[7]] = (byte) constants[4];
          table2[constants[35]] = (byte) constants[36];
          table2[constants[37]] = (byte) constants[4];
          table2[constants[38]] = (byte) constants[39];
          table2[constants[40]] = (byte) constants[4];
          table2[constants[41]] = (byte) constants[8];
          table2[constants[42]] = (byte) constants[4];
          table2[constants[43]] = (byte) constants[44];
          table2[constants[45]] = (byte) constants[4];
          table2[constants[2]] = (byte) constants[12];
          table2[constants[46]] = (byte) constants[4];
          table2[constants[47]] = (byte) constants[48];
          table2[constants[49]] = (byte) constants[4];
          table2[constants[50]] = (byte) constants[51];
          table2[constants[52]] = (byte) constants[4];
          table2[constants[53]] = (byte) constants[54];
          table2[constants[55]] = (byte) constants[4];
          table2[constants[56]] = (byte) constants[57];
          table2[constants[58]] = (byte) constants[4];
          table2[constants[59]] = (byte) constants[48];
          table2[constants[60]] = (byte) constants[4];
          table2[constants[61]] = (byte) constants[62];
          table2[constants[63]] = (byte) constants[4];
          table2[constants[64]] = (byte) constants[17];
          table2[constants[65]] = (byte) constants[4];
          table2[constants[66]] = (byte) constants[67];
          table2[constants[68]] = (byte) constants[4];
          table2[constants[57]] = (byte) constants[67];
          table2[constants[69]] = (byte) constants[4];
          table2[constants[70]] = (byte) constants[71];
          table2[constants[72]] = (byte) constants[4];
          table2[constants[28]] = (byte) constants[71];
          NetworkClient3.log(StringDecoder.decryptBlowfish(secret, StringDecoder.decodeBytePairs(table2)));
          NetworkClient3.pop();
          return;
        }
        runAction(port, constants[15]);
        if (isLess(Session.current().hp, (Session.current().maxHp * Session.hpPercent) / constants[73])) {
          Session.current().useItem(constants[35]);
        }
        if (isLess(Session.current().mp, (Session.current().maxMp * Session.mpPercent) / constants[73])) {
          int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
          int k = constants[4];
          while (isLess(k, Session.current().effects.size())) {
            ServerConnection2 effect = (ServerConnection2) Session.current().effects.elementAt(k);
            // a matching effect that is still running makes the item unnecessary
            if (isEqual(effect.entry.typeId, constants[41]) && isAtLeast(
                effect.delay - (nowSeconds - effect.index), constants[3])) {
              return;
            }
            k++;
          }
          Session.current().useItem(constants[7]);
        }
      } else {
        goToMap(mapId, zoneId, x, y);
      }
    } else {
      NetworkClient3.pop();
    }
  }

  @Override
  public final String toString() {
    byte[] table = new byte[constants[7]];
    table[constants[4]] = (byte) constants[4];
    table[constants[0]] = (byte) constants[26];
    table[constants[3]] = (byte) constants[4];
    table[constants[9]] = (byte) constants[74];
    table[constants[11]] = (byte) constants[4];
    table[constants[1]] = (byte) constants[44];
    table[constants[13]] = (byte) constants[4];
    table[constants[14]] = (byte) constants[12];
    table[constants[15]] = (byte) constants[4];
    table[constants[16]] = (byte) constants[73];
    table[constants[18]] = (byte) constants[4];
    table[constants[19]] = (byte) constants[73];
    table[constants[21]] = (byte) constants[4];
    table[constants[22]] = (byte) constants[23];
    table[constants[24]] = (byte) constants[4];
    table[constants[25]] = (byte) constants[75];
    String key = StringDecoder.decodeBytePairs(table);
    byte[] table2 = new byte[constants[27]];
    table2[constants[4]] = (byte) constants[4];
    table2[constants[0]] = (byte) constants[44];
    table2[constants[3]] = (byte) constants[4];
    table2[constants[9]] = (byte) constants[76];
    table2[constants[11]] = (byte) constants[4];
    table2[constants[1]] = (byte) constants[76];
    table2[constants[13]] = (byte) constants[4];
    table2[constants[14]] = (byte) constants[39];
    table2[constants[15]] = (byte) constants[4];
    table2[constants[16]] = (byte) constants[77];
    table2[constants[18]] = (byte) constants[4];
    table2[constants[19]] = (byte) constants[78];
    table2[constants[21]] = (byte) constants[4];
    table2[constants[22]] = (byte) constants[34];
    table2[constants[24]] = (byte) constants[4];
    table2[constants[25]] = (byte) constants[44];
    table2[constants[7]] = (byte) constants[4];
    table2[constants[35]] = (byte) constants[30];
    table2[constants[37]] = (byte) constants[4];
    table2[constants[38]] = (byte) constants[79];
    table2[constants[40]] = (byte) constants[4];
    table2[constants[41]] = (byte) constants[80];
    table2[constants[42]] = (byte) constants[4];
    table2[constants[43]] = (byte) constants[81];
    table2[constants[45]] = (byte) constants[4];
    table2[constants[2]] = (byte) constants[77];
    table2[constants[46]] = (byte) constants[4];
    table2[constants[47]] = (byte) constants[82];
    table2[constants[49]] = (byte) constants[4];
    table2[constants[50]] = (byte) constants[62];
    table2[constants[52]] = (byte) constants[4];
    table2[constants[53]] = (byte) constants[75];
    table2[constants[55]] = (byte) constants[4];
    table2[constants[56]] = (byte) constants[83];
    table2[constants[58]] = (byte) constants[4];
    table2[constants[59]] = (byte) constants[28];
    table2[constants[60]] = (byte) constants[4];
    table2[constants[61]] = (byte) constants[77];
    table2[constants[63]] = (byte) constants[4];
    table2[constants[64]] = (byte) constants[84];
    table2[constants[65]] = (byte) constants[4];
    table2[constants[66]] = (byte) constants[39];
    table2[constants[68]] = (byte) constants[4];
    table2[constants[57]] = (byte) constants[85];
    table2[constants[69]] = (byte) constants[4];
    table2[constants[70]] = (byte) constants[71];
    table2[constants[72]] = (byte) constants[4];
    table2[constants[28]] = (byte) constants[71];
    return StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(table2));
  }

  // Polls the server until its lists have been loaded.
  public static void runLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        if (isZero(sentHello ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        Thread.sleep(3120L);
        byte[] table = new byte[constants[7]];
        table[constants[4]] = (byte) constants[4];
        table[constants[0]] = (byte) constants[86];
        table[constants[3]] = (byte) constants[4];
        table[constants[9]] = (byte) constants[26];
        table[constants[11]] = (byte) constants[4];
        table[constants[1]] = (byte) constants[75];
        table[constants[13]] = (byte) constants[4];
        table[constants[14]] = (byte) constants[27];
        table[constants[15]] = (byte) constants[4];
        table[constants[16]] = (byte) constants[10];
        table[constants[18]] = (byte) constants[4];
        table[constants[19]] = (byte) constants[51];
        table[constants[21]] = (byte) constants[4];
        table[constants[22]] = (byte) constants[51];
        table[constants[24]] = (byte) constants[4];
        table[constants[25]] = (byte) constants[83];
        String hostKey = StringDecoder.decodeBytePairs(table);
        byte[] table2 = new byte[constants[27]];
        table2[constants[4]] = (byte) constants[4];
        table2[constants[0]] = (byte) constants[87];
        table2[constants[3]] = (byte) constants[4];
        table2[constants[9]] = (byte) constants[88];
        table2[constants[11]] = (byte) constants[4];
        table2[constants[1]] = (byte) constants[89];
        table2[constants[13]] = (byte) constants[4];
        table2[constants[14]] = (byte) constants[85];
        table2[constants[15]] = (byte) constants[4];
        table2[constants[16]] = (byte) constants[90];
        table2[constants[18]] = (byte) constants[4];
        table2[constants[19]] = (byte) constants[34];
        table2[constants[21]] = (byte) constants[4];
        table2[constants[22]] = (byte) constants[91];
        table2[constants[24]] = (byte) constants[4];
        table2[constants[25]] = (byte) constants[83];
        table2[constants[7]] = (byte) constants[4];
        table2[constants[35]] = (byte) constants[10];
        table2[constants[37]] = (byte) constants[4];
        table2[constants[38]] = (byte) constants[86];
        table2[constants[40]] = (byte) constants[4];
        table2[constants[41]] = (byte) constants[92];
        table2[constants[42]] = (byte) constants[4];
        table2[constants[43]] = (byte) constants[77];
        table2[constants[45]] = (byte) constants[4];
        table2[constants[2]] = (byte) constants[93];
        table2[constants[46]] = (byte) constants[4];
        table2[constants[47]] = (byte) constants[92];
        table2[constants[49]] = (byte) constants[4];
        table2[constants[50]] = (byte) constants[12];
        table2[constants[52]] = (byte) constants[4];
        table2[constants[53]] = (byte) constants[57];
        table2[constants[55]] = (byte) constants[4];
        table2[constants[56]] = (byte) constants[8];
        table2[constants[58]] = (byte) constants[4];
        table2[constants[59]] = (byte) constants[90];
        table2[constants[60]] = (byte) constants[4];
        table2[constants[61]] = (byte) constants[93];
        table2[constants[63]] = (byte) constants[4];
        table2[constants[64]] = (byte) constants[26];
        table2[constants[65]] = (byte) constants[4];
        table2[constants[66]] = (byte) constants[92];
        table2[constants[68]] = (byte) constants[4];
        table2[constants[57]] = (byte) constants[85];
        table2[constants[69]] = (byte) constants[4];
        table2[constants[70]] = (byte) constants[71];
        table2[constants[72]] = (byte) constants[4];
        table2[constants[28]] = (byte) constants[71];
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(table2));
        int serverPort = constants[94];
        try (Socket socket = SocketFactory.openSocket(host, serverPort)) {
          OutputStream outS = socket.getOutputStream();
          byte[] table3 = new byte[constants[7]];
          table3[constants[4]] = (byte) constants[4];
          table3[constants[0]] = (byte) constants[51];
          table3[constants[3]] = (byte) constants[4];
          table3[constants[9]] = (byte) constants[17];
          table3[constants[11]] = (byte) constants[4];
          table3[constants[1]] = (byte) constants[73];
          table3[constants[13]] = (byte) constants[4];
          table3[constants[14]] = (byte) constants[51];
          table3[constants[15]] = (byte) constants[4];
          table3[constants[16]] = (byte) constants[27];
          table3[constants[18]] = (byte) constants[4];
          table3[constants[19]] = (byte) constants[51];
          table3[constants[21]] = (byte) constants[4];
          table3[constants[22]] = (byte) constants[26];
          table3[constants[24]] = (byte) constants[4];
          table3[constants[25]] = (byte) constants[23];
          String outKey = StringDecoder.decodeBytePairs(table3);
          byte[] table4 = new byte[constants[45]];
          table4[constants[4]] = (byte) constants[4];
          table4[constants[0]] = (byte) constants[57];
          table4[constants[3]] = (byte) constants[4];
          table4[constants[9]] = (byte) constants[95];
          table4[constants[11]] = (byte) constants[4];
          table4[constants[1]] = (byte) constants[81];
          table4[constants[13]] = (byte) constants[4];
          table4[constants[14]] = (byte) constants[73];
          table4[constants[15]] = (byte) constants[4];
          table4[constants[16]] = (byte) constants[96];
          table4[constants[18]] = (byte) constants[4];
          table4[constants[19]] = (byte) constants[30];
          table4[constants[21]] = (byte) constants[4];
          table4[constants[22]] = (byte) constants[10];
          table4[constants[24]] = (byte) constants[4];
          table4[constants[25]] = (byte) constants[97];
          table4[constants[7]] = (byte) constants[4];
          table4[constants[35]] = (byte) constants[98];
          table4[constants[37]] = (byte) constants[4];
          table4[constants[38]] = (byte) constants[8];
          table4[constants[40]] = (byte) constants[4];
          table4[constants[41]] = (byte) constants[84];
          table4[constants[42]] = (byte) constants[4];
          table4[constants[43]] = (byte) constants[71];
          String outCipher = StringDecoder.decodeBytePairs(table4);
          String outCharset = StringDecoder.decryptBlowfish(outKey, outCipher);
          PrintWriter w = new PrintWriter(
                new OutputStreamWriter(outS, outCharset), constants[0] != 0);
          InputStream inS = socket.getInputStream();
          byte[] table5 = new byte[constants[7]];
          table5[constants[4]] = (byte) constants[4];
          table5[constants[0]] = (byte) constants[51];
          table5[constants[3]] = (byte) constants[4];
          table5[constants[9]] = (byte) constants[17];
          table5[constants[11]] = (byte) constants[4];
          table5[constants[1]] = (byte) constants[73];
          table5[constants[13]] = (byte) constants[4];
          table5[constants[14]] = (byte) constants[51];
          table5[constants[15]] = (byte) constants[4];
          table5[constants[16]] = (byte) constants[27];
          table5[constants[18]] = (byte) constants[4];
          table5[constants[19]] = (byte) constants[51];
          table5[constants[21]] = (byte) constants[4];
          table5[constants[22]] = (byte) constants[26];
          table5[constants[24]] = (byte) constants[4];
          table5[constants[25]] = (byte) constants[23];
          String inKey = StringDecoder.decodeBytePairs(table5);
          byte[] table6 = new byte[constants[45]];
          table6[constants[4]] = (byte) constants[4];
          table6[constants[0]] = (byte) constants[57];
          table6[constants[3]] = (byte) constants[4];
          table6[constants[9]] = (byte) constants[95];
          table6[constants[11]] = (byte) constants[4];
          table6[constants[1]] = (byte) constants[81];
          table6[constants[13]] = (byte) constants[4];
          table6[constants[14]] = (byte) constants[73];
          table6[constants[15]] = (byte) constants[4];
          table6[constants[16]] = (byte) constants[96];
          table6[constants[18]] = (byte) constants[4];
          table6[constants[19]] = (byte) constants[30];
          table6[constants[21]] = (byte) constants[4];
          table6[constants[22]] = (byte) constants[10];
          table6[constants[24]] = (byte) constants[4];
          table6[constants[25]] = (byte) constants[97];
          table6[constants[7]] = (byte) constants[4];
          table6[constants[35]] = (byte) constants[98];
          table6[constants[37]] = (byte) constants[4];
          table6[constants[38]] = (byte) constants[8];
          table6[constants[40]] = (byte) constants[4];
          table6[constants[41]] = (byte) constants[84];
          table6[constants[42]] = (byte) constants[4];
          table6[constants[43]] = (byte) constants[71];
          BufferedReader r = new BufferedReader(new InputStreamReader(inS,
                                StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeBytePairs(table6))));
          if (isZero(authenticated ? 1 : 0)) {
            w.println(ConnectScreen2.serverAddress);
            sentHello = constants[0] != 0;
          }
          String reply = r.readLine();
          reply = reply.trim();
          byte[] table7 = new byte[constants[7]];
          table7[constants[4]] = (byte) constants[4];
          table7[constants[0]] = (byte) constants[83];
          table7[constants[3]] = (byte) constants[4];
          table7[constants[9]] = (byte) constants[75];
          table7[constants[11]] = (byte) constants[4];
          table7[constants[1]] = (byte) constants[10];
          table7[constants[13]] = (byte) constants[4];
          table7[constants[14]] = (byte) constants[83];
          table7[constants[15]] = (byte) constants[4];
          table7[constants[16]] = (byte) constants[75];
          table7[constants[18]] = (byte) constants[4];
          table7[constants[19]] = (byte) constants[12];
          table7[constants[21]] = (byte) constants[4];
          table7[constants[22]] = (byte) constants[44];
          table7[constants[24]] = (byte) constants[4];
          table7[constants[25]] = (byte) constants[51];
          String replyKey = StringDecoder.decodeBytePairs(table7);
          byte[] table8 = new byte[constants[45]];
          table8[constants[4]] = (byte) constants[4];
          table8[constants[0]] = (byte) constants[99];
          table8[constants[3]] = (byte) constants[4];
          table8[constants[9]] = (byte) constants[93];
          table8[constants[11]] = (byte) constants[4];
          table8[constants[1]] = (byte) constants[100];
          table8[constants[13]] = (byte) constants[4];
          table8[constants[14]] = (byte) constants[89];
          table8[constants[15]] = (byte) constants[4];
          table8[constants[16]] = (byte) constants[100];
          table8[constants[18]] = (byte) constants[4];
          table8[constants[19]] = (byte) constants[34];
          table8[constants[21]] = (byte) constants[4];
          table8[constants[22]] = (byte) constants[95];
          table8[constants[24]] = (byte) constants[4];
          table8[constants[25]] = (byte) constants[39];
          table8[constants[7]] = (byte) constants[4];
          table8[constants[35]] = (byte) constants[98];
          table8[constants[37]] = (byte) constants[4];
          table8[constants[38]] = (byte) constants[101];
          table8[constants[40]] = (byte) constants[4];
          table8[constants[41]] = (byte) constants[85];
          table8[constants[42]] = (byte) constants[4];
          table8[constants[43]] = (byte) constants[71];
          String replyCipher = StringDecoder.decodeBytePairs(table8);
          String expectedReply = StringDecoder.decryptBlowfish(replyKey, replyCipher);
          authenticated = reply.equals(expectedReply);
          if (isNonZero(authenticated ? 1 : 0)) {
            String firstLine = r.readLine();
            int count = Integer.parseInt(r.readLine());
            StringBuffer stringbuffer = new StringBuffer();
            int lineIndex = constants[4];
            while (isLess(lineIndex, count)) {
              stringbuffer.append(r.readLine());
              byte[] table9 = new byte[constants[7]];
              table9[constants[4]] = (byte) constants[4];
              table9[constants[0]] = (byte) constants[27];
              table9[constants[3]] = (byte) constants[4];
              table9[constants[9]] = (byte) constants[26];
              table9[constants[11]] = (byte) constants[4];
              table9[constants[1]] = (byte) constants[75];
              table9[constants[13]] = (byte) constants[4];
              table9[constants[14]] = (byte) constants[17];
              table9[constants[15]] = (byte) constants[4];
              table9[constants[16]] = (byte) constants[86];
              table9[constants[18]] = (byte) constants[4];
              table9[constants[19]] = (byte) constants[44];
              table9[constants[21]] = (byte) constants[4];
              table9[constants[22]] = (byte) constants[26];
              table9[constants[24]] = (byte) constants[4];
              table9[constants[25]] = (byte) constants[74];
              String separatorKey = StringDecoder.decodeBytePairs(table9);
              byte[] table10 = new byte[constants[45]];
              table10[constants[4]] = (byte) constants[4];
              table10[constants[0]] = (byte) constants[88];
              table10[constants[3]] = (byte) constants[4];
              table10[constants[9]] = (byte) constants[78];
              table10[constants[11]] = (byte) constants[4];
              table10[constants[1]] = (byte) constants[73];
              table10[constants[13]] = (byte) constants[4];
              table10[constants[14]] = (byte) constants[62];
              table10[constants[15]] = (byte) constants[4];
              table10[constants[16]] = (byte) constants[44];
              table10[constants[18]] = (byte) constants[4];
              table10[constants[19]] = (byte) constants[80];
              table10[constants[21]] = (byte) constants[4];
              table10[constants[22]] = (byte) constants[97];
              table10[constants[24]] = (byte) constants[4];
              table10[constants[25]] = (byte) constants[90];
              table10[constants[7]] = (byte) constants[4];
              table10[constants[35]] = (byte) constants[96];
              table10[constants[37]] = (byte) constants[4];
              table10[constants[38]] = (byte) constants[12];
              table10[constants[40]] = (byte) constants[4];
              table10[constants[41]] = (byte) constants[102];
              table10[constants[42]] = (byte) constants[4];
              table10[constants[43]] = (byte) constants[71];
              String separatorCipher = StringDecoder.decodeBytePairs(table10);
              String separator = StringDecoder.decryptBlowfish(separatorKey, separatorCipher);
              stringbuffer.append(separator);

              lineIndex++;
            }
            String lastLine = r.readLine();
            NetworkCanvas.messages.addElement(firstLine);
            NetworkCanvas.messages.addElement(stringbuffer.toString());
            NetworkCanvas.messages.addElement(lastLine);
            String entryList = r.readLine();
            String messageList = r.readLine();
            byte[] table9 = new byte[constants[7]];
            table9[constants[4]] = (byte) constants[4];
            table9[constants[0]] = (byte) constants[73];
            table9[constants[3]] = (byte) constants[4];
            table9[constants[9]] = (byte) constants[27];
            table9[constants[11]] = (byte) constants[4];
            table9[constants[1]] = (byte) constants[51];
            table9[constants[13]] = (byte) constants[4];
            table9[constants[14]] = (byte) constants[8];
            table9[constants[15]] = (byte) constants[4];
            table9[constants[16]] = (byte) constants[27];
            table9[constants[18]] = (byte) constants[4];
            table9[constants[19]] = (byte) constants[12];
            table9[constants[21]] = (byte) constants[4];
            table9[constants[22]] = (byte) constants[31];
            table9[constants[24]] = (byte) constants[4];
            table9[constants[25]] = (byte) constants[86];
            String listKey = StringDecoder.decodeBytePairs(table9);
            byte[] table10 = new byte[constants[45]];
            table10[constants[4]] = (byte) constants[4];
            table10[constants[0]] = (byte) constants[51];
            table10[constants[3]] = (byte) constants[4];
            table10[constants[9]] = (byte) constants[99];
            table10[constants[11]] = (byte) constants[4];
            table10[constants[1]] = (byte) constants[30];
            table10[constants[13]] = (byte) constants[4];
            table10[constants[14]] = (byte) constants[90];
            table10[constants[15]] = (byte) constants[4];
            table10[constants[16]] = (byte) constants[103];
            table10[constants[18]] = (byte) constants[4];
            table10[constants[19]] = (byte) constants[51];
            table10[constants[21]] = (byte) constants[4];
            table10[constants[22]] = (byte) constants[91];
            table10[constants[24]] = (byte) constants[4];
            table10[constants[25]] = (byte) constants[54];
            table10[constants[7]] = (byte) constants[4];
            table10[constants[35]] = (byte) constants[8];
            table10[constants[37]] = (byte) constants[4];
            table10[constants[38]] = (byte) constants[88];
            table10[constants[40]] = (byte) constants[4];
            table10[constants[41]] = (byte) constants[85];
            table10[constants[42]] = (byte) constants[4];
            table10[constants[43]] = (byte) constants[71];
            String listCipher = StringDecoder.decodeBytePairs(table10);
            String listSeparator = StringDecoder.decryptBlowfish(listKey, listCipher);
            String[] messageParts = NetworkClient5.split(messageList, listSeparator);
            for (int partIndex = constants[4]; isLess(partIndex, messageParts.length); partIndex++) {
              messages.addElement(messageParts[partIndex].trim());
            }
            GameCanvas.activeMenu = null;
            try {
              byte[] table11 = new byte[constants[7]];
              table11[constants[4]] = (byte) constants[4];
              table11[constants[0]] = (byte) constants[73];
              table11[constants[3]] = (byte) constants[4];
              table11[constants[9]] = (byte) constants[27];
              table11[constants[11]] = (byte) constants[4];
              table11[constants[1]] = (byte) constants[51];
              table11[constants[13]] = (byte) constants[4];
              table11[constants[14]] = (byte) constants[8];
              table11[constants[15]] = (byte) constants[4];
              table11[constants[16]] = (byte) constants[27];
              table11[constants[18]] = (byte) constants[4];
              table11[constants[19]] = (byte) constants[12];
              table11[constants[21]] = (byte) constants[4];
              table11[constants[22]] = (byte) constants[31];
              table11[constants[24]] = (byte) constants[4];
              table11[constants[25]] = (byte) constants[86];
              String entrySplitKey = StringDecoder.decodeBytePairs(table11);
              byte[] table12 = new byte[constants[45]];
              table12[constants[4]] = (byte) constants[4];
              table12[constants[0]] = (byte) constants[51];
              table12[constants[3]] = (byte) constants[4];
              table12[constants[9]] = (byte) constants[99];
              table12[constants[11]] = (byte) constants[4];
              table12[constants[1]] = (byte) constants[30];
              table12[constants[13]] = (byte) constants[4];
              table12[constants[14]] = (byte) constants[90];
              table12[constants[15]] = (byte) constants[4];
              table12[constants[16]] = (byte) constants[103];
              table12[constants[18]] = (byte) constants[4];
              table12[constants[19]] = (byte) constants[51];
              table12[constants[21]] = (byte) constants[4];
              table12[constants[22]] = (byte) constants[91];
              table12[constants[24]] = (byte) constants[4];
              table12[constants[25]] = (byte) constants[54];
              table12[constants[7]] = (byte) constants[4];
              table12[constants[35]] = (byte) constants[8];
              table12[constants[37]] = (byte) constants[4];
              table12[constants[38]] = (byte) constants[88];
              table12[constants[40]] = (byte) constants[4];
              table12[constants[41]] = (byte) constants[85];
              table12[constants[42]] = (byte) constants[4];
              table12[constants[43]] = (byte) constants[71];
              String entrySplit = StringDecoder.decryptBlowfish(entrySplitKey, StringDecoder.decodeBytePairs(table12));
              String[] entries = NetworkClient5.split(entryList, entrySplit);
              AppMidlet.recordNames = new String[entries.length];
              AppMidlet.recordValues = new String[entries.length];
              AppMidlet.recordShorts = new short[entries.length];
              AppMidlet.recordBytes = new byte[entries.length];
              AppMidlet.recordInts = new int[entries.length];
              for (int entryIndex = constants[4]; isLess(entryIndex, entries.length); entryIndex++) {
                String row = entries[entryIndex].trim();
                byte[] table13 = new byte[constants[7]];
                table13[constants[4]] = (byte) constants[4];
                table13[constants[0]] = (byte) constants[20];
                table13[constants[3]] = (byte) constants[4];
                table13[constants[9]] = (byte) constants[44];
                table13[constants[11]] = (byte) constants[4];
                table13[constants[1]] = (byte) constants[17];
                table13[constants[13]] = (byte) constants[4];
                table13[constants[14]] = (byte) constants[31];
                table13[constants[15]] = (byte) constants[4];
                table13[constants[16]] = (byte) constants[27];
                table13[constants[18]] = (byte) constants[4];
                table13[constants[19]] = (byte) constants[44];
                table13[constants[21]] = (byte) constants[4];
                table13[constants[22]] = (byte) constants[10];
                table13[constants[24]] = (byte) constants[4];
                table13[constants[25]] = (byte) constants[83];
                String fieldKey = StringDecoder.decodeBytePairs(table13);
                byte[] table14 = new byte[constants[45]];
                table14[constants[4]] = (byte) constants[4];
                table14[constants[0]] = (byte) constants[86];
                table14[constants[3]] = (byte) constants[4];
                table14[constants[9]] = (byte) constants[104];
                table14[constants[11]] = (byte) constants[4];
                table14[constants[1]] = (byte) constants[93];
                table14[constants[13]] = (byte) constants[4];
                table14[constants[14]] = (byte) constants[83];
                table14[constants[15]] = (byte) constants[4];
                table14[constants[16]] = (byte) constants[27];
                table14[constants[18]] = (byte) constants[4];
                table14[constants[19]] = (byte) constants[51];
                table14[constants[21]] = (byte) constants[4];
                table14[constants[22]] = (byte) constants[105];
                table14[constants[24]] = (byte) constants[4];
                table14[constants[25]] = (byte) constants[67];
                table14[constants[7]] = (byte) constants[4];
                table14[constants[35]] = (byte) constants[82];
                table14[constants[37]] = (byte) constants[4];
                table14[constants[38]] = (byte) constants[98];
                table14[constants[40]] = (byte) constants[4];
                table14[constants[41]] = (byte) constants[27];
                table14[constants[42]] = (byte) constants[4];
                table14[constants[43]] = (byte) constants[71];
                String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(table14));
                String[] entryData = NetworkClient5.split(row, fieldSeparator);
                AppMidlet.recordNames[entryIndex] = entryData[constants[4]];
                AppMidlet.recordValues[entryIndex] = entryData[constants[0]];
                AppMidlet.recordShorts[entryIndex] = Short.parseShort(entryData[constants[3]]);
                AppMidlet.recordBytes[entryIndex] = Byte.parseByte(entryData[constants[9]]);
                AppMidlet.recordInts[entryIndex] = entryIndex;
              }
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              running = constants[4] != 0;
            } catch (Exception exception) {
              byte[] table11 = new byte[constants[7]];
              table11[constants[4]] = (byte) constants[4];
              table11[constants[0]] = (byte) constants[51];
              table11[constants[3]] = (byte) constants[4];
              table11[constants[9]] = (byte) constants[12];
              table11[constants[11]] = (byte) constants[4];
              table11[constants[1]] = (byte) constants[17];
              table11[constants[13]] = (byte) constants[4];
              table11[constants[14]] = (byte) constants[12];
              table11[constants[15]] = (byte) constants[4];
              table11[constants[16]] = (byte) constants[23];
              table11[constants[18]] = (byte) constants[4];
              table11[constants[19]] = (byte) constants[83];
              table11[constants[21]] = (byte) constants[4];
              table11[constants[22]] = (byte) constants[86];
              table11[constants[24]] = (byte) constants[4];
              table11[constants[25]] = (byte) constants[51];
              String errorKey = StringDecoder.decodeBytePairs(table11);
              byte[] table12 = new byte[constants[29]];
              table12[constants[4]] = (byte) constants[4];
              table12[constants[0]] = (byte) constants[57];
              table12[constants[3]] = (byte) constants[4];
              table12[constants[9]] = (byte) constants[36];
              table12[constants[11]] = (byte) constants[4];
              table12[constants[1]] = (byte) constants[92];
              table12[constants[13]] = (byte) constants[4];
              table12[constants[14]] = (byte) constants[106];
              table12[constants[15]] = (byte) constants[4];
              table12[constants[16]] = (byte) constants[99];
              table12[constants[18]] = (byte) constants[4];
              table12[constants[19]] = (byte) constants[81];
              table12[constants[21]] = (byte) constants[4];
              table12[constants[22]] = (byte) constants[75];
              table12[constants[24]] = (byte) constants[4];
              table12[constants[25]] = (byte) constants[77];
              table12[constants[7]] = (byte) constants[4];
              table12[constants[35]] = (byte) constants[107];
              table12[constants[37]] = (byte) constants[4];
              table12[constants[38]] = (byte) constants[26];
              table12[constants[40]] = (byte) constants[4];
              table12[constants[41]] = (byte) constants[89];
              table12[constants[42]] = (byte) constants[4];
              table12[constants[43]] = (byte) constants[30];
              table12[constants[45]] = (byte) constants[4];
              table12[constants[2]] = (byte) constants[67];
              table12[constants[46]] = (byte) constants[4];
              table12[constants[47]] = (byte) constants[108];
              table12[constants[49]] = (byte) constants[4];
              table12[constants[50]] = (byte) constants[100];
              table12[constants[52]] = (byte) constants[4];
              table12[constants[53]] = (byte) constants[92];
              table12[constants[55]] = (byte) constants[4];
              table12[constants[56]] = (byte) constants[95];
              table12[constants[58]] = (byte) constants[4];
              table12[constants[59]] = (byte) constants[57];
              table12[constants[60]] = (byte) constants[4];
              table12[constants[61]] = (byte) constants[44];
              table12[constants[63]] = (byte) constants[4];
              table12[constants[64]] = (byte) constants[20];
              table12[constants[65]] = (byte) constants[4];
              table12[constants[66]] = (byte) constants[97];
              table12[constants[68]] = (byte) constants[4];
              table12[constants[57]] = (byte) constants[84];
              table12[constants[69]] = (byte) constants[4];
              table12[constants[70]] = (byte) constants[88];
              table12[constants[72]] = (byte) constants[4];
              table12[constants[28]] = (byte) constants[62];
              table12[constants[27]] = (byte) constants[4];
              table12[constants[26]] = (byte) constants[29];
              table12[constants[12]] = (byte) constants[4];
              table12[constants[51]] = (byte) constants[109];
              table12[constants[86]] = (byte) constants[4];
              table12[constants[8]] = (byte) constants[86];
              table12[constants[83]] = (byte) constants[4];
              table12[constants[44]] = (byte) constants[54];
              table12[constants[10]] = (byte) constants[4];
              table12[constants[74]] = (byte) constants[88];
              table12[constants[110]] = (byte) constants[4];
              table12[constants[111]] = (byte) constants[92];
              table12[constants[112]] = (byte) constants[4];
              table12[constants[71]] = (byte) constants[48];
              table12[constants[113]] = (byte) constants[4];
              table12[constants[114]] = (byte) constants[105];
              table12[constants[115]] = (byte) constants[4];
              table12[constants[67]] = (byte) constants[82];
              table12[constants[48]] = (byte) constants[4];
              table12[constants[104]] = (byte) constants[75];
              table12[constants[116]] = (byte) constants[4];
              table12[constants[87]] = (byte) constants[105];
              table12[constants[117]] = (byte) constants[4];
              table12[constants[109]] = (byte) constants[80];
              table12[constants[93]] = (byte) constants[4];
              table12[constants[81]] = (byte) constants[28];
              table12[constants[32]] = (byte) constants[4];
              table12[constants[79]] = (byte) constants[81];
              table12[constants[33]] = (byte) constants[4];
              table12[constants[89]] = (byte) constants[67];
              table12[constants[96]] = (byte) constants[4];
              table12[constants[98]] = (byte) constants[10];
              table12[constants[90]] = (byte) constants[4];
              table12[constants[39]] = (byte) constants[12];
              table12[constants[77]] = (byte) constants[4];
              table12[constants[91]] = (byte) constants[99];
              table12[constants[103]] = (byte) constants[4];
              table12[constants[102]] = (byte) constants[102];
              table12[constants[78]] = (byte) constants[4];
              table12[constants[118]] = (byte) constants[71];
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(table12)));
            }
          } else {
            // the server explains the refusal in its next line
            GameCanvas.showAlert(r.readLine());
          }
        } catch (Exception exception2) {
          exception2.printStackTrace();
          byte[] table3 = new byte[constants[7]];
          table3[constants[4]] = (byte) constants[4];
          table3[constants[0]] = (byte) constants[74];
          table3[constants[3]] = (byte) constants[4];
          table3[constants[9]] = (byte) constants[12];
          table3[constants[11]] = (byte) constants[4];
          table3[constants[1]] = (byte) constants[86];
          table3[constants[13]] = (byte) constants[4];
          table3[constants[14]] = (byte) constants[23];
          table3[constants[15]] = (byte) constants[4];
          table3[constants[16]] = (byte) constants[31];
          table3[constants[18]] = (byte) constants[4];
          table3[constants[19]] = (byte) constants[17];
          table3[constants[21]] = (byte) constants[4];
          table3[constants[22]] = (byte) constants[8];
          table3[constants[24]] = (byte) constants[4];
          table3[constants[25]] = (byte) constants[74];
          String failKey = StringDecoder.decodeBytePairs(table3);
          byte[] table4 = new byte[constants[108]];
          table4[constants[4]] = (byte) constants[4];
          table4[constants[0]] = (byte) constants[88];
          table4[constants[3]] = (byte) constants[4];
          table4[constants[9]] = (byte) constants[36];
          table4[constants[11]] = (byte) constants[4];
          table4[constants[1]] = (byte) constants[108];
          table4[constants[13]] = (byte) constants[4];
          table4[constants[14]] = (byte) constants[117];
          table4[constants[15]] = (byte) constants[4];
          table4[constants[16]] = (byte) constants[92];
          table4[constants[18]] = (byte) constants[4];
          table4[constants[19]] = (byte) constants[30];
          table4[constants[21]] = (byte) constants[4];
          table4[constants[22]] = (byte) constants[117];
          table4[constants[24]] = (byte) constants[4];
          table4[constants[25]] = (byte) constants[101];
          table4[constants[7]] = (byte) constants[4];
          table4[constants[35]] = (byte) constants[92];
          table4[constants[37]] = (byte) constants[4];
          table4[constants[38]] = (byte) constants[109];
          table4[constants[40]] = (byte) constants[4];
          table4[constants[41]] = (byte) constants[97];
          table4[constants[42]] = (byte) constants[4];
          table4[constants[43]] = (byte) constants[109];
          table4[constants[45]] = (byte) constants[4];
          table4[constants[2]] = (byte) constants[90];
          table4[constants[46]] = (byte) constants[4];
          table4[constants[47]] = (byte) constants[105];
          table4[constants[49]] = (byte) constants[4];
          table4[constants[50]] = (byte) constants[101];
          table4[constants[52]] = (byte) constants[4];
          table4[constants[53]] = (byte) constants[82];
          table4[constants[55]] = (byte) constants[4];
          table4[constants[56]] = (byte) constants[107];
          table4[constants[58]] = (byte) constants[4];
          table4[constants[59]] = (byte) constants[8];
          table4[constants[60]] = (byte) constants[4];
          table4[constants[61]] = (byte) constants[99];
          table4[constants[63]] = (byte) constants[4];
          table4[constants[64]] = (byte) constants[28];
          table4[constants[65]] = (byte) constants[4];
          table4[constants[66]] = (byte) constants[107];
          table4[constants[68]] = (byte) constants[4];
          table4[constants[57]] = (byte) constants[105];
          table4[constants[69]] = (byte) constants[4];
          table4[constants[70]] = (byte) constants[105];
          table4[constants[72]] = (byte) constants[4];
          table4[constants[28]] = (byte) constants[98];
          table4[constants[27]] = (byte) constants[4];
          table4[constants[26]] = (byte) constants[27];
          table4[constants[12]] = (byte) constants[4];
          table4[constants[51]] = (byte) constants[75];
          table4[constants[86]] = (byte) constants[4];
          table4[constants[8]] = (byte) constants[96];
          table4[constants[83]] = (byte) constants[4];
          table4[constants[44]] = (byte) constants[29];
          table4[constants[10]] = (byte) constants[4];
          table4[constants[74]] = (byte) constants[62];
          table4[constants[110]] = (byte) constants[4];
          table4[constants[111]] = (byte) constants[76];
          table4[constants[112]] = (byte) constants[4];
          table4[constants[71]] = (byte) constants[88];
          table4[constants[113]] = (byte) constants[4];
          table4[constants[114]] = (byte) constants[103];
          table4[constants[115]] = (byte) constants[4];
          table4[constants[67]] = (byte) constants[44];
          table4[constants[48]] = (byte) constants[4];
          table4[constants[104]] = (byte) constants[118];
          table4[constants[116]] = (byte) constants[4];
          table4[constants[87]] = (byte) constants[101];
          table4[constants[117]] = (byte) constants[4];
          table4[constants[109]] = (byte) constants[32];
          table4[constants[93]] = (byte) constants[4];
          table4[constants[81]] = (byte) constants[99];
          table4[constants[32]] = (byte) constants[4];
          table4[constants[79]] = (byte) constants[108];
          table4[constants[33]] = (byte) constants[4];
          table4[constants[89]] = (byte) constants[109];
          table4[constants[96]] = (byte) constants[4];
          table4[constants[98]] = (byte) constants[32];
          table4[constants[90]] = (byte) constants[4];
          table4[constants[39]] = (byte) constants[75];
          table4[constants[77]] = (byte) constants[4];
          table4[constants[91]] = (byte) constants[10];
          table4[constants[103]] = (byte) constants[4];
          table4[constants[102]] = (byte) constants[67];
          table4[constants[78]] = (byte) constants[4];
          table4[constants[118]] = (byte) constants[80];
          table4[constants[29]] = (byte) constants[4];
          table4[constants[119]] = (byte) constants[106];
          table4[constants[95]] = (byte) constants[4];
          table4[constants[120]] = (byte) constants[29];
          table4[constants[121]] = (byte) constants[4];
          table4[constants[122]] = (byte) constants[105];
          table4[constants[123]] = (byte) constants[4];
          table4[constants[124]] = (byte) constants[79];
          table4[constants[125]] = (byte) constants[4];
          table4[constants[17]] = (byte) constants[102];
          table4[constants[75]] = (byte) constants[4];
          table4[constants[31]] = (byte) constants[109];
          table4[constants[73]] = (byte) constants[4];
          table4[constants[20]] = (byte) constants[36];
          table4[constants[23]] = (byte) constants[4];
          table4[constants[85]] = (byte) constants[39];
          table4[constants[88]] = (byte) constants[4];
          table4[constants[106]] = (byte) constants[88];
          table4[constants[54]] = (byte) constants[4];
          table4[constants[84]] = (byte) constants[39];
          table4[constants[99]] = (byte) constants[4];
          table4[constants[97]] = (byte) constants[71];
          table4[constants[76]] = (byte) constants[4];
          table4[constants[80]] = (byte) constants[71];
          String failCipher = StringDecoder.decodeBytePairs(table4);
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, failCipher));
        }
      } catch (Exception exception) {
        // try again on the next pass
      }
    }
  }

  public static void initStatics() {
    initConstants();
    messages = new ChatClient3();
  }

  public static Socket connect(String url, int port) {
    try {
      return new Socket(url, port);
    } catch (Exception exception) {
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
    constants[112] = ((0xd2 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x50 ^ 0x13))
        << (" ".length() << " ".length());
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

  private static boolean isEqual(int lhs, int rhs) {
    return lhs == rhs;
  }

  private static boolean isAtLeast(int lhs, int rhs) {
    return lhs >= rhs;
  }

  private static boolean isLess(int lhs, int rhs) {
    return lhs < rhs;
  }

  private static boolean isNotNull(Object obj) {
    return obj != null;
  }

  private static boolean isNull(Object obj) {
    return obj == null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  public static void clears() {
    paused = false;
    lastTime = 0L;
    running = false;
    authenticated = false;
    messages = null;
    sentHello = false;
    constants = null;
  }
}
