package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

public final class ServerConnector2 extends Hashtable {
  public static boolean running;
  public static boolean loggedIn;
  public static ServerList items;
  public static boolean sendPending;
  private static int[] constants;
  
  static {
    Static.regClass(168);
    cinitclone();
  }
  
  public final synchronized Object store(String key, Object value) {
    return super.put(key, value);
  }
  
  @Override
  public final synchronized void clear() {
    super.clear();
  }
  
  @Override
  public final synchronized Object remove(Object key) {
    return super.remove(key);
  }
  
  public final synchronized Object fetch(String key) {
    return super.get(key);
  }
  
  /** Keeps contacting the server until the configuration has been loaded. */
  public static void connectLoop() {
    while (running) {
      try {
        if (!sendPending)
          GameCanvas.showDefaultPopup(); 
        Thread.sleep(3120L);
        String hostKey = StringDecoder.bytesToString(new byte[] { 
              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], 
              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], 
              (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], 
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(new byte[] { 
              (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], 
              (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], 
              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], 
              (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], 
              (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], 
              (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], 
              (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], 
              (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], 
              (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], 
              (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], 
              (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], 
              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
        int port = constants[68];
        try (Socket socket = SocketFactory.create(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          String writerCharsetKey = StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], 
                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], 
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], 
                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
          PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, 
                StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(new byte[] { 
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], 
                  (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], 
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], 
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], 
                  (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], 
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), true);
          InputStream inputStream = socket.getInputStream();
          String readerCharsetKey = StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], 
                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], 
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], 
                (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, 
                StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(new byte[] { 
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], 
                  (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], 
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], 
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], 
                  (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], 
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
          if (!loggedIn) {
            printWriter.println(GameScreen2.handshake);
            sendPending = true;
          } 
          String response = bufferedReader.readLine().trim();
          String responseKey = StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], 
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], 
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], 
                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] });
          loggedIn = response.equals(StringDecoder.decryptBlowfish(responseKey, StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], 
                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], 
                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], 
                (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], 
                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], 
                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
          if (loggedIn) {
            String header = bufferedReader.readLine();
            String lineCountText = bufferedReader.readLine();
            int lineCount = Integer.parseInt(lineCountText);
            StringBuffer stringBuffer = new StringBuffer();
            for (int line = constants[1]; isLessThan(line, lineCount); line++) {
              stringBuffer.append(bufferedReader.readLine());
              String lineSeparatorKey = StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], 
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], 
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], 
                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] });
              stringBuffer.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], 
                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], 
                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], 
                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], 
                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], 
                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
            } 
            String footer = bufferedReader.readLine();
            ConnectScreen2.messages.addElement(header);
            ConnectScreen2.messages.addElement(stringBuffer.toString());
            ConnectScreen2.messages.addElement(footer);
            String configLine = bufferedReader.readLine();
            String itemsLine = bufferedReader.readLine();
            String itemSeparatorKey = StringDecoder.bytesToString(new byte[] { 
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], 
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], 
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], 
                  (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
            String[] itemEntries = GameLoop.splitString(itemsLine, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.bytesToString(new byte[] { 
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], 
                  (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], 
                  (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], 
                  (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], 
                  (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], 
                  (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
            for (int index = constants[1]; isLessThan(index, itemEntries.length); index++) {
              items.addElement(itemEntries[index].trim());
            } 
            GameCanvas.activeDialog = null;
            try {
              String configSeparatorKey = StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], 
                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], 
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], 
                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
              String[] configEntries = GameLoop.splitString(configLine, StringDecoder.decryptBlowfish(configSeparatorKey, StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], 
                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], 
                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], 
                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], 
                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], 
                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
              MainMidlet.names = new String[configEntries.length];
              MainMidlet.values = new String[configEntries.length];
              MainMidlet.ports = new short[configEntries.length];
              MainMidlet.types = new byte[configEntries.length];
              MainMidlet.indexes = new int[configEntries.length];
              for (int index = constants[1]; isLessThan(index, configEntries.length); index++) {
                String entry = configEntries[index].trim();
                String fieldSeparatorKey = StringDecoder.bytesToString(new byte[] { 
                      (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], 
                      (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], 
                      (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], 
                      (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] });
                String[] fields = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(new byte[] { 
                      (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], 
                      (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], 
                      (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], 
                      (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], 
                      (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], 
                      (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                MainMidlet.names[index] = fields[constants[1]];
                MainMidlet.values[index] = fields[constants[2]];
                MainMidlet.ports[index] = Short.parseShort(fields[constants[4]]);
                MainMidlet.types[index] = Byte.parseByte(fields[constants[5]]);
                MainMidlet.indexes[index] = index;
              } 
              MainMidlet.saveConfig();
              RecordSyncClient.clearRecordStores();
              GameCanvas.reinitViews();
              GameCanvas.sceneManager.refresh();
              running = false;
            } catch (Exception exception) {
              String errorKey = StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], 
                    (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], 
                    (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], 
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] });
              GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], 
                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], 
                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], 
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], 
                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], 
                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], 
                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], 
                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], 
                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], 
                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], 
                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], 
                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], 
                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], 
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], 
                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], 
                    (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], 
                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], 
                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], 
                    (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], 
                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], 
                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], 
                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
            } 
          } else {
            GameCanvas.showPopup(bufferedReader.readLine());
          } 
        } catch (Exception exception) {
          exception.printStackTrace();
          String errorKey = StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], 
                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], 
                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], 
                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] });
          GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], 
                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], 
                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], 
                (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], 
                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], 
                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], 
                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], 
                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], 
                (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], 
                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], 
                (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], 
                (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], 
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], 
                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], 
                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], 
                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], 
                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], 
                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], 
                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], 
                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], 
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], 
                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], 
                (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], 
                (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], 
                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], 
                (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], 
                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], 
                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
        } 
      } catch (Exception exception) {
        // try again on the next pass
      } 
    } 
  }
  
  public static void cinitclone() {
    initConstants();
    items = new ServerList();
  }
  
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception exception) {
      return null;
    } 
  }
  
  private static void initConstants() {
    constants = new int[124];
    constants[0] = 16;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 52;
    constants[4] = 2;
    constants[5] = 3;
    constants[6] = 49;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 98;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 48;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 56;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 54;
    constants[24] = 69;
    constants[25] = 104;
    constants[26] = 77;
    constants[27] = 103;
    constants[28] = 80;
    constants[29] = 117;
    constants[30] = 83;
    constants[31] = 17;
    constants[32] = 18;
    constants[33] = 19;
    constants[34] = 20;
    constants[35] = 21;
    constants[36] = 118;
    constants[37] = 22;
    constants[38] = 23;
    constants[39] = 82;
    constants[40] = 24;
    constants[41] = 25;
    constants[42] = 72;
    constants[43] = 26;
    constants[44] = 27;
    constants[45] = 28;
    constants[46] = 29;
    constants[47] = 50;
    constants[48] = 30;
    constants[49] = 31;
    constants[50] = 43;
    constants[51] = 32;
    constants[52] = 33;
    constants[53] = 53;
    constants[54] = 34;
    constants[55] = 35;
    constants[56] = 36;
    constants[57] = 37;
    constants[58] = 38;
    constants[59] = 39;
    constants[60] = 40;
    constants[61] = 41;
    constants[62] = 42;
    constants[63] = 44;
    constants[64] = 45;
    constants[65] = 61;
    constants[66] = 46;
    constants[67] = 47;
    constants[68] = 8080;
    constants[69] = 97;
    constants[70] = 100;
    constants[71] = 102;
    constants[72] = 90;
    constants[73] = 73;
    constants[74] = 78;
    constants[75] = 114;
    constants[76] = 109;
    constants[77] = 79;
    constants[78] = 107;
    constants[79] = 55;
    constants[80] = 108;
    constants[81] = 115;
    constants[82] = 81;
    constants[83] = 119;
    constants[84] = 57;
    constants[85] = 86;
    constants[86] = 121;
    constants[87] = 111;
    constants[88] = 85;
    constants[89] = 99;
    constants[90] = 84;
    constants[91] = 106;
    constants[92] = 101;
    constants[93] = 67;
    constants[94] = 113;
    constants[95] = 65;
    constants[96] = 120;
    constants[97] = 88;
    constants[98] = 116;
    constants[99] = 105;
    constants[100] = 122;
    constants[101] = 112;
    constants[102] = 71;
    constants[103] = 58;
    constants[104] = 59;
    constants[105] = 60;
    constants[106] = 66;
    constants[107] = 62;
    constants[108] = 63;
    constants[109] = 64;
    constants[110] = 68;
    constants[111] = 70;
    constants[112] = 74;
    constants[113] = 75;
    constants[114] = 76;
    constants[115] = 87;
    constants[116] = 110;
    constants[117] = 89;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }
  
  private static boolean isLessThan(int left, int right) {
    return (left < right);
  }
  
  public static void clears() {
    running = false;
    loggedIn = false;
    items = null;
    sendPending = false;
    constants = null;
  }
}
